/*
 * Runs MetaMapOnDataWordVec.main end to end on a temporary data folder and checks the normalized
 * CSV it writes and how it handles a wrong argument count. System.out is saved when each test
 * instance is made and restored after each test, because one test redirects it to capture what
 * main prints.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class MetaMapOnDataWordVecTest extends TestDatabase {

	static String dataFolder;
	/**
	 * Kept so that restoreOut can put the console stream back even when an assertion fails.
	 */
	final PrintStream out = System.out;

	@BeforeClass
	public static void start() throws Exception {
		dataFolder = startServer();
		insert("ABBR_CORPUS", "inj", "injection", null, "2020-01-01");
	}

	@After
	public void restoreOut() {
		System.setOut(out);
	}

	@Test
	public void normalizesTheDayFile() throws Exception {
		Path models = Paths.get(dataFolder, "classification_models");
		// The day file has a header, a tab-separated line holding a comma, a blank line and a
		// misspelling; the expected output has no row for the blank line and quotes the original
		// that holds a comma.
		Files.write(models.resolve("OneDayData.csv"), Arrays.asList("Description", "INJ\tsyringe, 5 ML", "", "syrnge"));
		MetaMapOnDataWordVec.main(new String[] { dataFolder });
		assertEquals(Arrays.asList("Original Description,Normalized Description,Changes",
				"\"INJ\tsyringe, 5 ML\",injection syringe 5_ml,inj:injection||syringe:syringe||5_ml:5_ml||",
				"syrnge,syringe,syrnge:syringe||"), Files.readAllLines(models.resolve("NormalizedOutput.csv")));
		// The log is written one level above the data folder.
		assertTrue(Files.exists(Paths.get(dataFolder).getParent().resolve("Normalization_Log.txt")));
	}

	@Test
	public void needsExactlyOneArgument() throws Exception {
		Path folder = Files.createTempDirectory("normalizer");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		MetaMapOnDataWordVec.main(new String[0]);
		// With two arguments main prints its second message and, as the last assertion checks,
		// creates nothing in the folder passed.
		MetaMapOnDataWordVec.main(new String[] { folder + "/data/", folder + "/data/" });
		assertEquals("Not enough arguments..!! exiting" + System.lineSeparator()
				+ "More than required arguments..!! exiting" + System.lineSeparator(), printed.toString());
		assertEquals(0, folder.toFile().list().length);
	}

}
