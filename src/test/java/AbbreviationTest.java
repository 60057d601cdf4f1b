/*
 * Checks that Abbreviation loads expansions and context words, first from the ABBR_CORPUS rows
 * inserted once before all tests, then from a CSV file written at a fixed path. Keys and
 * expansions come back in lower case, whatever case the rows and the lookups use. The CSV test
 * reuses the one instance built in start.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class AbbreviationTest extends TestDatabase {

	static Abbreviation abbreviation;

	@BeforeClass
	public static void start() throws Exception {
		// startServer must come first, since it loads the schema and clears the shared context
		// maps; the Abbreviation is built only after the rows exist, which the lookups below rely
		// on.
		String dataFolder = startServer();
		insert("ABBR_CORPUS", "INJ", "Injection", "", "2020-01-01");
		insert("ABBR_CORPUS", "pt", "patient", "care", "2020-01-01");
		insert("ABBR_CORPUS", "pt", "pint", "care", "2020-01-02");
		abbreviation = new Abbreviation(dataFolder);
	}

	@Test
	public void loadsAbbreviationsFromTheDatabase() {
		assertTrue(abbreviation.exists("inj"));
		// The empty context of the INJ row comes back as a list holding one empty string.
		assertEquals(Map.of("injection", List.of("")), abbreviation.getAbbrevation("Inj"));
		// the context word "care" moves to the expansion of the row read last
		assertEquals(Map.of("patient", List.of(), "pint", List.of("care")), abbreviation.getAbbrevation("PT"));
		assertFalse(abbreviation.exists("bid"));
		assertNull(abbreviation.getAbbrevation("bid"));
	}

	@Test
	public void loadsAbbreviationsFromACsvFile() throws Exception {
		// The file is deleted in finally, so a failed assertion leaves nothing behind.
		Path csv = Paths.get("D:\\Python\\development_sample\\app\\abbreviationsContext.csv");
		try {
			Files.write(csv, Arrays.asList("abbr,full_form,surrounding_word", "BID,Twice Daily,", "sol,solution,oral",
					"sol,solvent,", "sol,solid,ORAL"));
			assertTrue(abbreviation.getAbbrWithContextFromDB());
			assertEquals(Map.of("twice daily", List.of("")), abbreviation.getAbbrevation("bid"));
			assertEquals(Map.of("solution", List.of(), "solvent", List.of(""), "solid", List.of("oral")),
					abbreviation.getAbbrevation("SOL"));
		} finally {
			Files.deleteIfExists(csv);
		}
	}

}
