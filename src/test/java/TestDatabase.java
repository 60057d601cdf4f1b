import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.h2.tools.RunScript;
import org.h2.tools.Server;
import org.junit.AfterClass;

/**
 * Starts H2's TCP server on port 1433, as the README does, loads the shipped schema, and lays out
 * a temporary data folder with the sample's config/ and data_jar files; the server stops after
 * each test class that extends this one.
 */
public abstract class TestDatabase {

	static Server server;

	/** Returns the data folder, ending in "data/"; the corpora start empty. */
	static String startServer() throws Exception {
		Path root = Files.createTempDirectory("normalizer");
		server = Server.createTcpServer("-tcpPort", "1433", "-baseDir", root.resolve("db").toString(), "-ifNotExists")
				.start();
		Path dataJar = Files.createDirectories(root.resolve("data/data_jar"));
		Files.createDirectories(root.resolve("data/classification_models"));
		Files.createDirectories(root.resolve("config"));
		for (String name : new String[] { "config/TargetServer.txt", "config/TargetDatabase.txt",
				"config/DBuserName.txt", "config/DBpassword.txt", "data/data_jar/Unigrams_Frequency.csv",
				"data/data_jar/Dictionary.txt" }) {
			Files.copy(Paths.get("sample", name), root.resolve(name));
		}
		try (Connection connection = connect();
				Reader schema = new InputStreamReader(TestDatabase.class.getResourceAsStream("/schema.sql"))) {
			RunScript.execute(connection, schema);
		}
		Abbreviation.AbbreviationsContext.clear();
		Normalizer.spellCorrectionsContext.clear();
		return root.resolve("data") + "/";
	}

	/** Adds a row (key, expansion, context word, creation date) to ABBR_CORPUS or SPELL_CORR_CORPUS. */
	static void insert(String table, String... row) throws Exception {
		try (Connection connection = connect();
				PreparedStatement insert = connection.prepareStatement("INSERT INTO " + table + " VALUES (?, ?, ?, ?)")) {
			for (int i = 0; i < row.length; i++) {
				insert.setString(i + 1, row[i]);
			}
			insert.executeUpdate();
		}
	}

	static Connection connect() throws Exception {
		return DriverManager.getConnection("jdbc:h2:tcp://localhost:1433/normalizer", "sa", "sa");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

}
