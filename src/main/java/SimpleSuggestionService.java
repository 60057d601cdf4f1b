import java.io.IOException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.search.spell.PlainTextDictionary;
import org.apache.lucene.search.spell.SpellChecker;
import org.apache.lucene.store.FSDirectory;

/**
 * Spelling suggestions from a Lucene spelling index kept in SpellIndex under the files folder,
 * built from the word list Dictionary.txt (one word a line) in the same folder.
 */
public class SimpleSuggestionService {

	private static SimpleSuggestionService lastOpened;
	private final String filesFolder;
	SpellChecker spellChecker;

	public SimpleSuggestionService(String filesFolder) throws IOException {
		this.filesFolder = filesFolder;
		spellChecker = new SpellChecker(FSDirectory.open(Paths.get(filesFolder + "SpellIndex")));
		lastOpened = this;
	}

	/**
	 * Indexes the word list into the index of the service constructed last; words already in the
	 * index are skipped.
	 */
	public static void indexDictionary() throws IOException {
		lastOpened.spellChecker.indexDictionary(
				new PlainTextDictionary(Paths.get(lastOpened.filesFolder + "Dictionary.txt")), new IndexWriterConfig(),
				true);
	}

	public List<String> getSuggestions(String word, int count) throws IOException {
		return Arrays.asList(spellChecker.suggestSimilar(word, count));
	}

}
