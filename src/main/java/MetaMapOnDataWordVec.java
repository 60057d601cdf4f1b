/*
 * Normalizes one day of free-text descriptions as a batch job. It takes the data folder as its
 * single argument, sends standard output to a log file in the folder above it, and reads
 * classification_models/OneDayData.csv after skipping the header. Each line is cleaned, passed to
 * a Normalizer built from the data folder, and written to NormalizedOutput.csv as original text,
 * normalized text and reported changes. If normalization throws, the line is written lowercased
 * with empty changes and the run continues.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintStream;

public class MetaMapOnDataWordVec {

	static String filesFolder = new String();
	static String dataFolder;
	static String inputFile;
	static String outputFile;
	static String inputFolder;
	static String outputFolder;

	public static void main(String[] args) throws Exception {
		long startTime = System.currentTimeMillis();

		inputFile = "OneDayData.csv";
		outputFile = "NormalizedOutput.csv";
		outputFolder = "classification_models";

		// Exactly one argument is accepted; with any other count a message is printed and nothing
		// is processed.
		if (args.length < 1) {
			System.out.println("Not enough arguments..!! exiting");
			return;
		} else if (args.length > 1) {
			System.out.println("More than required arguments..!! exiting");
			return;
		} else {
			dataFolder = args[0];
		}
		MetaMapOnDataWordVec.filesFolder = dataFolder + "data_jar/";
		// A data folder ending in "data/" puts the log in its parent folder.
		String logFolder = dataFolder.substring(0, dataFolder.length() - 5);
		PrintStream log = new PrintStream(new FileOutputStream(logFolder + "Normalization_Log.txt"));
		// From here on System.out also writes to the log file, so both messages printed below end
		// up in the log.
		System.setOut(log);

		String splitBy = ",";
		BufferedReader br = new BufferedReader(new FileReader(dataFolder + outputFolder + "/" + inputFile));
		BufferedWriter wbrSemantic = new BufferedWriter(
				new FileWriter(dataFolder + outputFolder + "/" + outputFile));
		wbrSemantic.write("Original Description,Normalized Description,Changes");
		wbrSemantic.newLine();

		// Discards the header row.
		String line = br.readLine();
		// initialize the whole structure
		Normalizer normalizer = new Normalizer(dataFolder);
		log.println("Corpus data fetched, normalizer initliazed");

		System.out.println("Running Normalization....");
		log.println("Running Normalization....");
		while ((line = br.readLine()) != null) {
			String[] parts = line.split(splitBy);

			// The whole line, not just its first field, is cleaned and becomes the description to
			// normalize.
			parts[0] = cleanDescription(line);
			String changes = null;

			// A blank line cleans to an empty string and produces no output row.
			if ((parts[0] != null) && (parts[0].length() >= 1)) {
				// Quoted when it holds a comma or a quote, so the output keeps its three columns.
				String OriginalDesc = line.matches(".*[,\"].*") ? "\"" + line.replace("\"", "\"\"") + "\"" : line;

				// To get normalized string
				try {
					// Element 0 is the normalized text and element 1 describes the changes.
					String[] normalizedArr = normalizer.getNormalizedText(parts[0]);
					parts[0] = normalizedArr[0];
					changes = normalizedArr[1];
				} catch (Exception e) {
					e.printStackTrace();
					log.println("Unable to normalize the description:" + parts[0]);
					log.println("Continuing..");
					// The fallback still writes a row: the cleaned text lowercased, with no
					// changes.
					parts[0] = parts[0].toLowerCase();
					changes = "";
					wbrSemantic.write(OriginalDesc + "," + parts[0] + "," + changes);
					wbrSemantic.newLine();
					continue;
				}

				String DescForMetaMap = parts[0].replace("_", " ");
				// If the text is one character or shorter after underscores become spaces, the row
				// is written here and the loop moves on; longer texts reach the identical write
				// below.
				if (DescForMetaMap.length() <= 1) {
					wbrSemantic.write(OriginalDesc + "," + parts[0] + "," + changes);
					wbrSemantic.newLine();
					continue;
				}

				wbrSemantic.write(OriginalDesc + "," + parts[0] + "," + changes);
				wbrSemantic.newLine();

			}

		}
		wbrSemantic.close();
		br.close();
		// The Normalizer's spell checker is closed only after every row has been written.
		normalizer.sgs.spellChecker.close();
		System.out.println("Normalization done...!!!");
		// Elapsed milliseconds are divided by 1000, so 2500 ms prints as 2.5sec.
		System.out.println("Total time taken: " + ((System.currentTimeMillis() - startTime) / (float) 1000) + "sec");
		log.println("Normalization done..!!");
		log.close();
	}

	/**
	 * Turns commas, control characters 1 to 31, DEL (127) and a few further code points into
	 * spaces, then collapses each run of spaces to one. Example: "a,\tb" becomes "a  b", then "a
	 * b". Leading and trailing spaces are kept.
	 */
	public static String cleanDescription(String description) {
		description = description.replace(",", " ");
		for (int i = 1; i < 32; i++) {
			description = description.replace(Character.toString((char) i), " ");
		}
		description = description.replace(Character.toString((char) 127), " ");
		description = description.replace(Character.toString((char) 129), " ");
		description = description.replace(Character.toString((char) 141), " ");
		description = description.replace(Character.toString((char) 143), " ");
		description = description.replace(Character.toString((char) 144), " ");
		description = description.replace(Character.toString((char) 157), " ");
		description = description.replaceAll("[ ]{2,}", " ");
		return description;
	}

}
