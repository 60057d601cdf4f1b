package gov.nih.nlm.nls.metamap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the MetaMap server and its Java API. In place of the Metathesaurus it reads the
 * plain term list terms.txt (one term a line) beside this class, and gives one Result with one
 * Utterance holding one PCM per word of the text: one Mapping where the word is in the list, none
 * otherwise.
 */
public class MetaMapApiImpl implements MetaMapApi {

	private final Set<String> terms = new HashSet<>();

	public MetaMapApiImpl() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				MetaMapApiImpl.class.getResourceAsStream("terms.txt"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				terms.add(line.trim().toLowerCase());
			}
		} catch (IOException e) {
			throw new IllegalStateException("terms.txt can't be read", e);
		}
	}

	@Override
	public List<Result> processCitationsFromString(String text) {
		List<PCM> pcms = new ArrayList<>();
		for (String word : text.trim().split("\\s+")) {
			List<Mapping> mappings = new ArrayList<>();
			if (terms.contains(word.toLowerCase())) {
				mappings.add(new Mapping());
			}
			pcms.add(new PCM(mappings));
		}
		List<Result> results = new ArrayList<>();
		results.add(new Result(List.of(new Utterance(pcms))));
		return results;
	}

}
