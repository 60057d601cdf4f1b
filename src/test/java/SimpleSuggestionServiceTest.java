/*
 * Builds a spelling index from a four-word dictionary in a temporary folder and checks that
 * Normalizer.getBestSuggestion chooses among the Lucene suggestions using the counts put into the
 * shared unigram map.
 */
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

public class SimpleSuggestionServiceTest {

	@Test
	public void suggestsTheMostFrequentWordWithTheSameLettersInOrder() throws Exception {
		Path dataJar = Files.createTempDirectory("data_jar");
		Files.write(dataJar.resolve("Dictionary.txt"), Arrays.asList("gloves", "glove", "cloves", "gauze"));
		Normalizer.unigramsHM.put("gloves", 35);
		Normalizer.unigramsHM.put("glove", 100);
		Normalizer.unigramsHM.put("cloves", 500);
		// This first instance only serves indexDictionary, which writes into the index of the
		// service constructed last; the second is opened after indexing to query it.
		new SimpleSuggestionService(dataJar + "/");
		SimpleSuggestionService.indexDictionary();
		SimpleSuggestionService service = new SimpleSuggestionService(dataJar + "/");

		// glove has a higher count but lacks the s, and cloves has the highest but starts with c,
		// so gloves wins with 35.
		assertEquals("gloves", Normalizer.getBestSuggestion(service.getSuggestions("glovs", 15), "glovs"));
		// no suggestion passes the rules: the word stays
		assertEquals("lgoves", Normalizer.getBestSuggestion(service.getSuggestions("lgoves", 15), "lgoves"));
		// Closing releases the index files the spell checker holds open.
		service.spellChecker.close();
	}

}
