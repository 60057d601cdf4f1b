import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextRulesTest {

	@Test
	public void cleansLinesOfTheDayFile() {
		assertEquals("a b c", MetaMapOnDataWordVec.cleanDescription("a,\tb\u007f\u0090 c"));
		assertEquals("a\u0000b", MetaMapOnDataWordVec.cleanDescription("a\u0000b"));
	}

	@Test
	public void cleansDescriptions() {
		assertEquals("Tylenols 5_mg and 0.5_ml", Normalizer.cleanDescription("XCHG Tylenol's 5 MG + .5 ML"));
		assertEquals("Syringe without needle 10_units", Normalizer.cleanDescription("Syringe w/o needle 10 U"));
		assertEquals("Gauze with tape greater_than 5 rnb 50% 10_meq 2_gm",
				Normalizer.cleanDescription("Gauze W/ tape >5 rnb7 50 % 10 MEQ 2 GM"));
		assertEquals("cath units", Normalizer.cleanDescription("TC cath u"));
		assertEquals("Insulin 10_units for use 2_mg mgso4", Normalizer.cleanDescription("Insulin 10 U for use 2 MG mgso4"));
	}

	@Test
	public void normalizesUnits() {
		assertEquals("5_mg/ml", Normalizer.normalizeUnits("5MG/ML"));
		assertEquals("10_gm", Normalizer.normalizeUnits("10g"));
		assertEquals("20_meq", Normalizer.normalizeUnits("20meq"));
		assertEquals("5_cc", Normalizer.normalizeUnits("5cc"));
		assertEquals("2 inches", Normalizer.normalizeUnits("2in"));
		assertEquals("gm", Normalizer.normalizeUnits("gm"));
	}

	@Test
	public void removesStopWordsLongerThanOneLetter() {
		assertEquals("a box  gloves  ", Normalizer.removeStopWords("a box of gloves for All"));
	}

	@Test
	public void weighsInsertionsOnlyInTheDistance() {
		assertEquals(0, Normalizer.levenshteinDistance("abc", "abc"));
		assertEquals(1, Normalizer.levenshteinDistance("ac", "abc"));
		assertEquals(999, Normalizer.levenshteinDistance("abc", "ac"));
		assertEquals(999, Normalizer.levenshteinDistance("abc", "abd"));
	}

	@Test
	public void keepsTheSeparatorForLaterCalls() {
		Tokenizer tokenizer = new Tokenizer();
		assertArrayEquals(new String[] { "a", "b c" }, tokenizer.getTokens("a,b c", ","));
		assertArrayEquals(new String[] { "d", "e" }, tokenizer.getTokens("d,e"));
	}

}
