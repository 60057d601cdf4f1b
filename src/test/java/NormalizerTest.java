/*
 * Exercises Normalizer against corpora built from the database rows inserted once before all
 * tests: whole-description normalization with its change log, the choice of expansion by
 * neighbouring word, corpus and MetaMap lookups, single-token rules, and loading corpora from CSV
 * files at fixed paths. Several tests read static maps shared by every Normalizer instance, and
 * the CSV test reloads those maps.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class NormalizerTest extends TestDatabase {

	static Normalizer normalizer;

	@BeforeClass
	public static void start() throws Exception {
		String dataFolder = startServer();
		// Two expansions of ns, each with its own context word, so the neighbouring word can
		// choose between them.
		insert("ABBR_CORPUS", "ns", "normal saline", "bag", "2020-01-01");
		insert("ABBR_CORPUS", "ns", "nasal spray", "pump", "2020-01-02");
		insert("ABBR_CORPUS", "inj", "injection", null, "2020-01-01");
		insert("SPELL_CORR_CORPUS", "sodum", "sodium", null, "2020-01-01");
		insert("SPELL_CORR_CORPUS", "tabel", "tablet", "oral", "2020-01-01");
		// tabel maps to tablet twice with different context words and once to table, which the
		// corpus test traces.
		insert("SPELL_CORR_CORPUS", "tabel", "table", "top", "2020-01-02");
		insert("SPELL_CORR_CORPUS", "tabel", "tablet", "top", "2020-01-03");
		normalizer = new Normalizer(dataFolder);
	}

	@Test
	public void normalizesADescription() throws Exception {
		// The leading number is dropped, ns becomes normal_saline next to bag, numbers lose
		// trailing zeros, units gain an underscore and misspellings are corrected; the second
		// element lists each token as original:result, each pair ended by ||.
		normalizer.input = "12345 NS bag sodum 0.50 5ml 10u/ml for syringe amoxicilin";
		String[] normalized = normalizer.getNormalizedText();
		assertEquals("normal_saline bag sodium 0.5 5_ml 10_units/ml for syringe amoxicillin", normalized[0]);
		assertEquals("ns:normal_saline||bag:bag||sodum:sodium||0.50:0.5||5ml:5_ml||10u:10_units||ml:ml||for:for||"
				+ "syringe:syringe||amoxicilin:amoxicillin||", normalized[1]);
	}

	@Test
	public void picksExpansionsByTheNeighbouringWord() throws Exception {
		assertEquals("bag normal_saline", normalizer.getNormalizedText("bag ns")[0]);
		assertEquals("tablet top", normalizer.getNormalizedText("tabel top")[0]);
		assertEquals("oral tablet", normalizer.getNormalizedText("oral tabel")[0]);
		// Input with no words comes back unchanged, with a null change log.
		assertArrayEquals(new String[] { "'''", null }, normalizer.getNormalizedText("'''"));
	}

	@Test
	public void loadsCorporaFromTheDatabase() throws Exception {
		assertEquals(Integer.valueOf(120), Normalizer.unigramsHM.get("tablet"));
		assertEquals(Map.of("sodium", List.of("")), Normalizer.CheckInCorpus("SODUM"));
		// the context word "top" moves to the expansion of the row read last
		assertEquals(Map.of("tablet", List.of("oral", "top"), "table", List.of()), Normalizer.CheckInCorpus("tabel"));
		assertTrue(Normalizer.CheckInCorpus("syringe").isEmpty());
	}

	@Test
	public void checksWordsInMetaMap() throws Exception {
		assertTrue(Normalizer.CheckInMetaMap("syringe"));
		assertFalse(Normalizer.CheckInMetaMap("amoxicilin"));
		// An empty word yields no mapping, so it counts as not found.
		assertFalse(Normalizer.CheckInMetaMap(""));
	}

	@Test
	public void appliesTokenRules() throws Exception {
		assertEquals("10_units/ml", normalizer.DealWithSlash("10u/ml"));
		assertEquals("injection/5", normalizer.DealWithSlash("inj/5"));
		// With a null log the log starts empty, and slash-separated parts are paired one to one
		// because both sides have two parts.
		assertEquals("a:x||b:y||", normalizer.appendChanges(null, "a/b", "x/y"));
		// Here the part counts differ, two against one, so the whole token is logged as a single
		// pair after the existing log.
		assertEquals("p:q||a/b:x||", normalizer.appendChanges("p:q||", "a/b", "x"));
		// Leading zeros go as well as trailing ones: 007 gives 7 and 1.50 gives 1.5.
		assertEquals("7", normalizer.normalizeNumber("007"));
		assertEquals("1.5", normalizer.normalizeNumber("1.50"));
	}

	@Test
	public void loadsCorporaFromCsvFiles() throws Exception {
		Path corpus = Paths.get("T:\\Project Work\\Data\\Files\\corpus.csv");
		Path bigrams = Paths.get("T:\\Project Work\\Data\\Files\\Bigrams_Frequency.csv");
		Path unigrams = Paths.get("T:\\Project Work\\Data\\Files\\Unigrams_Frequency.csv");
		try {
			Files.write(corpus, Arrays.asList("word,correction", "Amox,Amoxicillin", "amox,amoxicilline", "amox,amoxicillin"));
			Files.write(bigrams, Arrays.asList("bigram,frequency", "Normal Saline,12"));
			Files.write(unigrams, Arrays.asList("word,frequency", "Vial,7"));
			assertTrue(Normalizer.createCorpusHashMaps());
			// Keys and corrections are lower-cased, so Amox and amox share one entry in which the
			// repeated amoxicillin appears once, listed before amoxicilline.
			assertEquals(List.of("amoxicillin", "amoxicilline"), Normalizer.corpusHM.get("amox"));
			assertEquals(Integer.valueOf(12), Normalizer.bigramsHM.get("normal saline"));
			assertEquals(Integer.valueOf(7), Normalizer.unigramsHM.get("vial"));
		} finally {
			Files.deleteIfExists(corpus);
			Files.deleteIfExists(bigrams);
			Files.deleteIfExists(unigrams);
		}
	}

}
