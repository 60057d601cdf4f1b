import gov.nih.nlm.nls.metamap.Mapping;
import gov.nih.nlm.nls.metamap.MetaMapApi;
import gov.nih.nlm.nls.metamap.MetaMapApiImpl;
import gov.nih.nlm.nls.metamap.PCM;
import gov.nih.nlm.nls.metamap.Result;
import gov.nih.nlm.nls.metamap.Utterance;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Normalizer {

	public String input;
	public static String FilesFolder = new String();
	public static String dataFolder = new String(); 

	private static MetaMapApi api = new MetaMapApiImpl();

	public static String[] stopwords = { "a", "all", "and", "any", "are", "by", "for", "of", "on", "to" };
	public static Set<String> stopWordSet = new HashSet<>(Arrays.asList(stopwords));

	private static Abbreviation abbr;
	private static BufferedReader br;
	public static BufferedWriter wbr;
	public static BufferedWriter wbrM;

	public static HashMap<String, List<String>> corpusHM = new HashMap<String, List<String>>();
	public static Map<String, Map<String, List<String>>> spellCorrectionsContext = new HashMap<String, Map<String, List<String>>>();
	public static HashMap<String, Integer> bigramsHM = new HashMap<String, Integer>();
	public static HashMap<String, Integer> unigramsHM = new HashMap<String, Integer>();
	SimpleSuggestionService sgs;

	public Normalizer(String filesPath) throws Exception {

		dataFolder = filesPath;
		abbr = new Abbreviation(dataFolder);

		FilesFolder = dataFolder + "data_jar/";


		createCorpusHashMapsFromDB();
		new SimpleSuggestionService(FilesFolder);
		SimpleSuggestionService.indexDictionary();
		sgs = new SimpleSuggestionService(FilesFolder);

	}

	public String[] getNormalizedText() throws Exception {

		return getNormalizedText(input);
	}

	public String[] getNormalizedText(String input) throws Exception {
		this.input = input;

		input = cleanDescription(input);
		if (input.length() < 1) {
			String[] ss = new String[2];
			ss[0] = this.input;
			return ss;
		}

		Tokenizer tokenizer = new Tokenizer(" ");
		NormalizedText nToken = new NormalizedText();

		input = input.toLowerCase();
		
		String[] tokens = tokenizer.getTokens(input);
		String[] originalTokens = tokenizer.getTokens(input);

		String changes = null;

		for (int i = 0; i < tokens.length; i++) {
			nToken.token = tokens[i];
			nToken.isNormalized = false;
			String originalToken = tokens[i];

			if (tokens[i].matches(".*[0-9].*")) {
				tokens[i] = normalizeUnits(tokens[i]);
			}

			if (isNumeric(tokens[i])) {
				if (i == 0 && tokens[i].length() > 3 && tokens.length > 2) {
					tokens[i] = "";
				} else {
					tokens[i] = normalizeNumber(tokens[i]);
					changes = appendChanges(changes, originalToken, tokens[i]);
				}
			} else {
				if (tokens[i].contains("/") && !abbr.exists(tokens[i])) {
					tokens[i] = DealWithSlash(tokens[i]);
					changes = appendChanges(changes, originalToken, tokens[i]);
				} else if (isStopWord(tokens[i])) {
					changes = appendChanges(changes, originalToken, tokens[i]);

				} else {
					if (abbr.exists(tokens[i])) {
						Map<String, List<String>> AbbrMatch = abbr.getAbbrevation(tokens[i]);

						if (AbbrMatch.size() == 1) {
							tokens[i] = AbbrMatch.keySet().iterator().next();
						} else if (AbbrMatch.size() > 1) {

							if (i == tokens.length - 1) {
								if (i != 0) {
									nToken = getCorrectAbbrMatch(AbbrMatch, originalTokens[i - 1], true);
								} else {
									nToken = getNtokenObj(AbbrMatch.keySet().iterator().next(), true);
								}
								if (!nToken.isNormalized) {
									tokens[i] = originalToken;
									changes = appendChanges(changes, originalToken, tokens[i]);
									tokens[i] = tokens[i].replace(" ", "_");
									continue;
								}

								tokens[i] = nToken.token;
							} else {
								nToken = getCorrectAbbrMatch(AbbrMatch, originalTokens[i + 1], false);
								if (!nToken.isNormalized) {
									tokens[i] = originalToken;
									changes = appendChanges(changes, originalToken, tokens[i]);
									tokens[i] = tokens[i].replace(" ", "_");
									
									continue;
								} 
								tokens[i] = nToken.token;
							}
						}

						if (tokens[i].charAt(tokens[i].length() - 1) == ' ') {
							tokens[i] = tokens[i].substring(0, tokens[i].length() - 1);
						}
						// multi-word expansions are joined with underscores
						tokens[i] = tokens[i].replace(" ", "_");

					} else {
						Map<String, List<String>> corpusMatch = CheckInCorpus(tokens[i]);

						if (corpusMatch.size() == 1) {
							tokens[i] = corpusMatch.keySet().iterator().next();
						} else if (corpusMatch.size() > 1) {
							if (i == tokens.length - 1) {
								if (i != 0) {
									nToken = getCorrectMatch(corpusMatch, originalTokens[i - 1], true);
								} else {
									nToken = getNtokenObj(corpusMatch.keySet().iterator().next(), true);
								}
								if (!nToken.isNormalized) {
									tokens[i] = originalToken;
									changes = appendChanges(changes, originalToken, tokens[i]);
									continue;
								}
								tokens[i] = nToken.token;

							} else {
								nToken = getCorrectMatch(corpusMatch, originalTokens[i + 1], false);
								if (!nToken.isNormalized) {
									tokens[i] = originalToken;
									changes = appendChanges(changes, originalToken, tokens[i]);
									continue;
								}
								tokens[i] = nToken.token;
								
							}
						} else {
							if (!CheckInMetaMap(tokens[i])) {
								if (!tokens[i].matches("[0-9.]*")) {
									List<String> suggestions = sgs.getSuggestions(tokens[i], 15);

									if (suggestions.size() > 0) {
										tokens[i] = getBestSuggestion(suggestions, tokens[i]);
									} else {
										changes = appendChanges(changes, originalToken, tokens[i]);
										continue;
									}
								}

							}

						}
					}
					changes = appendChanges(changes, originalToken, tokens[i]);
				}
			}
		}

		String normalizedText = String.join(" ", tokens);
		if (normalizedText != null && normalizedText.length() > 0 && normalizedText.charAt(0) == ' ') {
			normalizedText = normalizedText.substring(1);
		}

		return new String[] { normalizedText, changes };

	}

	public static boolean CheckInMetaMap(String token) throws Exception {
		if (token.length() < 1) {
			return false;
		}

		List<Result> resultList = api.processCitationsFromString(token);
		Result result = resultList.get(0);
		// only the first phrase found decides the outcome
		for (Utterance utterance : result.getUtteranceList()) {
			for (PCM pcm : utterance.getPCMList()) {
				List<Mapping> CheckMaps = pcm.getMappingList();
				if (CheckMaps.size() == 0) {
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}

	public static Map<String, List<String>> CheckInCorpus(String token) throws IOException {
		token = token.toLowerCase();
		Map<String, List<String>> matches = new HashMap<String, List<String>>();
		if (spellCorrectionsContext.containsKey(token)) {
			matches = spellCorrectionsContext.get(token);
		} else {
			return matches;

		}
		return matches;
	}

	public static boolean isStopWord(String token) {
		return stopWordSet.contains(token.toLowerCase());
	}

	public static String removeStopWords(String str) {
		String[] tokens = str.split(" ");

		for (int i = 0; i < tokens.length; i++) {
			if (tokens[i].length() > 1 && isStopWord(tokens[i].toLowerCase()))
				tokens[i] = "";
		}

		return String.join(" ", tokens);

	}

	public static boolean createCorpusHashMaps() throws Exception {

		br = new BufferedReader(new FileReader("T:\\Project Work\\Data\\Files\\corpus.csv"));
		String line = br.readLine();
		String splitBy = ",";

		while ((line = br.readLine()) != null) {
			String[] parts = line.split(splitBy);
			String key = parts[0].toLowerCase();
			String value = parts[1].toLowerCase();
			List<String> values = corpusHM.get(key);
			if (values == null) {
				corpusHM.put(key, Arrays.asList(value));

			} else {

				if (!values.contains(value)) {

					List<String> newValues = new ArrayList<>(values);
					newValues.add(value);

					corpusHM.put(key, newValues);
				}
			}
		}
		br.close();

		br = new BufferedReader(new FileReader("T:\\Project Work\\Data\\Files\\Bigrams_Frequency.csv"));
		line = br.readLine();

		while ((line = br.readLine()) != null) {
			String[] parts = line.split(splitBy);
			bigramsHM.put(parts[0].toLowerCase(), Integer.parseInt(parts[1]));
		}
		br.close();

		br = new BufferedReader(new FileReader("T:\\Project Work\\Data\\Files\\Unigrams_Frequency.csv"));
		line = br.readLine();

		while ((line = br.readLine()) != null) {
			String[] parts = line.split(splitBy);
			unigramsHM.put(parts[0].toLowerCase(), Integer.parseInt(parts[1]));
		}
		br.close();

		return true;
	}

	public static boolean createCorpusHashMapsFromDB() throws Exception {

		String splitBy = ",";

		br = new BufferedReader(new FileReader(FilesFolder + "Unigrams_Frequency.csv"));
		String line = br.readLine();

		while ((line = br.readLine()) != null) {
			String[] parts = line.split(splitBy);
			unigramsHM.put(parts[0].toLowerCase(), Integer.parseInt(parts[1]));
		}
		br.close();
		dataFolder = dataFolder.substring(0, dataFolder.length() - 5);
		
		BufferedReader br = new BufferedReader(new FileReader(dataFolder + "config/TargetServer.txt"));
		String DBserver = br.readLine();
		br.close();

		br = new BufferedReader(new FileReader(dataFolder + "config/TargetDatabase.txt"));
		String DBname = br.readLine();
		br.close();

		br = new BufferedReader(new FileReader(dataFolder + "config/DBuserName.txt"));
		String Username = br.readLine();
		br.close();

		br = new BufferedReader(new FileReader(dataFolder + "config/DBpassword.txt"));
		String Password = br.readLine();
		br.close();

		String strConnectionURL = "jdbc:sqlserver://" + DBserver + ":1433" + ";databaseName=" + DBname + ";username="
				+ Username + ";password=" + Password;

		Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
		System.out.println("connection: " + "jdbc:sqlserver://" + DBserver + ":1433" + ";databaseName=" + DBname);
		Connection m_Connection = DriverManager.getConnection(strConnectionURL);
		try {
			System.out.println("connection made !!");

			Statement m_Statement = m_Connection.createStatement();

			String query = "SELECT incorr_spell,corr_spell,surrounding_word FROM SPELL_CORR_CORPUS order by incorr_spell,create_dt,corr_spell";
			ResultSet m_ResultSet = m_Statement.executeQuery(query);
			String token = "";
			String expansion = "";
			String closeWord = "";
			while (m_ResultSet.next()) {
				token = m_ResultSet.getString(1).toLowerCase();
				expansion = m_ResultSet.getString(2).toLowerCase();
				closeWord = m_ResultSet.getString(3);
				closeWord = (closeWord != null && closeWord.length() != 0) ? closeWord.toLowerCase() : "";
			

				String context = "";
				if (closeWord.length() > 0) {
					context = closeWord;
				} 

				if (!spellCorrectionsContext.containsKey(token)) {
					Map<String, List<String>> expansionContext = new HashMap<String, List<String>>();
					expansionContext.put(expansion, new ArrayList<String>(Arrays.asList(context)));
					spellCorrectionsContext.put(token, expansionContext);

				} else {
					Map<String, List<String>> expansionContext = spellCorrectionsContext.get(token);

					if (!expansionContext.containsKey(expansion)) {
						expansionContext = removeContextFromOtherExpansion(expansionContext, context);

						expansionContext.put(expansion, new ArrayList<String>(Arrays.asList(context)));
						spellCorrectionsContext.put(token, expansionContext);

					} else if (!expansionContext.get(expansion).contains(context)) {
						expansionContext = removeContextFromOtherExpansion(expansionContext, context);

						List<String> contextWords = new ArrayList<String>(expansionContext.get(expansion));
						contextWords.add(context);
						expansionContext.put(expansion, contextWords);

						spellCorrectionsContext.put(token, expansionContext);
					}

				}
			}
		} finally {
			m_Connection.close();
		}

		return true;
	}

	public static NormalizedText getCorrectMatch(Map<String, List<String>> corpusMatch, String neighbourToken, boolean isLast) {

		String correctMatch = "";
		String lastExpansion = "";
		int found = 0;
		NormalizedText nText = new NormalizedText();

		for (String key : corpusMatch.keySet()) {
			List<String> contextWords = corpusMatch.get(key);

			if (contextWords.contains(neighbourToken)) {
				correctMatch = key;
				found = 1;
				break;
			}
			lastExpansion = key;
		}

		correctMatch = (found == 0) ? lastExpansion : correctMatch;

		nText.token = correctMatch;
		nText.isNormalized = true;
		return nText;
	}

	public static NormalizedText getCorrectAbbrMatch(Map<String, List<String>> AbbrMatch, String neighbourToken,
			boolean isLast) {
		String correctMatch = "";
		String lastExpansion = "";
		int found = 0;
		NormalizedText nText = new NormalizedText();

		for (String key : AbbrMatch.keySet()) {
			List<String> contextWords = AbbrMatch.get(key);

			if (contextWords.contains(neighbourToken)) {
				correctMatch = key;
				found = 1;
				break;
			}
			lastExpansion = key;
		}

		correctMatch = (found == 0) ? lastExpansion : correctMatch;
		nText.token = correctMatch;
		nText.isNormalized = true;
		return nText;
	}

	public static String cleanDescription(String description) {

		description = description.replaceAll("[']", "");
		description = description.replaceAll("[^A-Za-z0-9+%.></&]", " ");
		description = description.replaceAll("[+]", " and ");
		description = description.replaceAll("[^\\x00-\\x7F]", " ");
		description = description.replaceAll("[^\\u0000-\\uFFFF]", " ");
		description = description.replaceAll("[ ]{2,}", " ");
		description = description.replaceAll("[ ][/]", "/");
		description = description.replaceAll("[/][ ]", "/");
		description = description.replaceAll("[wW][/ ][oO](?=($| ))", "without ");
		description = description.replaceAll("(^| )[wW][/]", " with ");
		description = description.replaceAll("^[xX][cC][hH][gG][ ]", "");
		description = description.replaceAll("^[wW][cC][hH][ ]", "");
		description = description.replaceAll("^[lL][cC][hH][gG][ ]", "");
		description = description.replaceAll("^[hH][cCbB][ ]", "");
		description = description.replaceAll("^[hH][cC][hH][gG][ ]", "");
		description = description.replaceAll("^[cC][hH][gG][ ]", "");
		description = description.replaceAll("^[hH][bB][oO][lL][ ]", "");
		description = description.replaceAll("^[qQ][cC][sS][ ]", "");
		description = description.replaceAll("^[rR][cC][ ]", "");
		description = description.replaceAll("^[rR][cC][hH][ ]", "");
		description = description.replaceAll("^[tT][cC][ ]", "");
		description = description.replaceAll("^[tT][rR][ ]", "");
		description = description.replaceAll("^[cChH][ ]", "");

		// handling cases for uNiT.
		description = (description.replaceAll("[ ][uU][ ]", " units ").replaceAll("[ ][uU][nN][ ]", " units ")
				.replaceAll("[ ][uU][nN][iI][ ]", " units ").replaceAll("[ ][uU][nN][iI][tT][ ]", " units "));
		description = description.replaceAll("[ ][uU][tT][ ]", " units ");
		description = description.replaceAll(" [uU]$", " units").replaceAll(" [uU][nN]$", " units")
				.replaceAll(" [uU][nN][iI]$", " units").replaceAll(" [uU][nN][iI][tT]$", " units")
				.replaceAll(" [uU]$", " units");
		
		
		description = description.replaceAll(" [uU][tT]$", " units");

		description = description.replaceAll("(^| )[.](?![^0-9])", " 0.");
		description = description.replaceAll("[.][ ]", " ");
		description = description.replaceAll("(?<=[^0-9])[.](?=[^0-9])", " ");
		description = description.replaceAll("[.]$", "");

		// cleaning exception.
		description = description.replaceAll("[rR][nN][bB][0-9]", "rnb");

		// unit handling
		if (description.matches(".*[0-9].*")) {

			if (description.matches(".*[0-9][ ][mM][lgLG].*")) {
				description = description.replaceAll("(?<=[0-9])[ ][mM][lL]", "_ml");
				description = description.replaceAll("(?<=[0-9])[ ][mM][gG]", "_mg");
			}

			if (description.matches(".*[0-9][ ][gG][mM].*")) {
				description = description.replaceAll("(?<=[0-9])[ ][gG][mM]", "_gm");
			}

			if (description.matches(".*[0-9][ ][mM][eE][qQ].*")) {
				description = description.replaceAll("(?<=[0-9])[ ][mM][eE][qQ]", "_meq");
			}

			if (description.matches(".*[0-9][ ][uU].*")) {
				description = description.replaceAll("(?<=[0-9])[ ][uU]", "_u");
			}
			if (description.matches(".*[0-9][ ][%].*")) {
				description = description.replaceAll("[ ][%]", "%");
			}
		}

		description = description.replaceAll("([>]+[ ]*)(?=[0-9])", " greater_than ");
		description = description.replaceAll("([<]+[ ]*)(?=[0-9])", " less_than ");
		description = description.replaceAll("[>]", "");
		description = description.replaceAll("[<]", "");
		description = description.trim();

		description = description.replaceAll("[.]{2,}", ".");
		description = description.replaceAll("[_]{2,}", "_");
		description = description.replaceAll("[ ]{2,}", " ");

		return description;

	}

	public static String normalizeUnits(String token) {

		if (token.matches(".*[0-9][mM][lgLG].*")) {
			token = token.replaceAll("[mM][lL]", "_ml");
			token = token.replaceAll("[mM][gG]", "_mg");
		}
		if (token.matches(".*[0-9][gG][mM].*")) {
			token = token.replaceAll("[gG][mM]", "_gm");
		}
		if (token.matches(".*[0-9][mM][eE][qQ].*")) {
			token = token.replaceAll("[mM][eE][qQ]", "_meq");
		}
		if (token.matches(".*[0-9][cC][cC].*")) {
			token = token.replaceAll("[cC][cC]", "_cc");
		}

		if (token.matches(".*[0-9][gG]")) {
			token = token.replaceAll("[gG]", "_gm");
		}

		if (token.matches(".*[0-9][iI][nN]")) {
			token = token.replaceAll("[iI][nN]", " inches");
		}

		token = token.replaceAll("[_]{2,}", "_");
		token = token.replaceAll("[/][_]", "/");

		return token;
	}

	private static NormalizedText getNtokenObj(String token, boolean isNormalized) {
		NormalizedText nToken = new NormalizedText();
		nToken.token = token;
		nToken.isNormalized = isNormalized;
		return nToken;
	}

	public static String getBestSuggestion(List<String> suggestions, String wordForSuggestions) {
		int minDis = 10000000;
		int max = 0;
		String bestSugg = wordForSuggestions;

		for (String suggestion : suggestions) {
			int value = 0;
			if (unigramsHM.containsKey(suggestion)) {
				value = unigramsHM.get(suggestion);
			}
			String pattern = wordForSuggestions.replace("", ".*");

			if (value > max && suggestion.charAt(0) == wordForSuggestions.charAt(0)
					&& suggestion.matches(pattern)) {
				bestSugg = suggestion;
				max = value;
			}

		}

		return bestSugg;

	}

	public static int levenshteinDistance(CharSequence lhs, CharSequence rhs) {
		int len0 = lhs.length() + 1;
		int len1 = rhs.length() + 1;

		// the array of distances
		int[] cost = new int[len0];
		int[] newcost = new int[len0];

		// initial cost of skipping prefix in String s0
		for (int i = 0; i < len0; i++)
			cost[i] = i * 999;

		// dynamically computing the array of distances

		// transformation cost for each letter in s1
		for (int j = 1; j < len1; j++) {
			// initial cost of skipping prefix in String s1
			newcost[0] = j;

			// transformation cost for each letter in s0
			for (int i = 1; i < len0; i++) {
				// matching current letters in both strings
				int match = (lhs.charAt(i - 1) == rhs.charAt(j - 1)) ? 0 : 999;

				// computing cost for each transformation
				int cost_replace = cost[i - 1] + match;
				int cost_insert = cost[i] + 1;
				int cost_delete = newcost[i - 1] + 999;

				// keep minimum cost
				newcost[i] = Math.min(Math.min(cost_insert, cost_delete), cost_replace);
			}

			// swap cost/newcost arrays
			int[] swap = cost;
			cost = newcost;
			newcost = swap;
		}

		// the distance is the cost for transforming all letters in both strings
		return cost[len0 - 1];
	}

	public String DealWithSlash(String token) throws Exception {

		String[] miniTokens = token.split("/");
		int miniTokensLength = miniTokens.length;
		int mIter = 0;
		String miniToken;

		if (miniTokens.length < 2) {
			return token;

		}

		String lastMiniToken = miniTokens[miniTokens.length - 1];

		if (miniTokens.length == 2
				&& (lastMiniToken.matches(".*[mM][gGlL].*") || lastMiniToken.matches(".*[cC][cC].*"))) {
			for (int j = 0; j < miniTokens.length; j++) {

				miniToken = miniTokens[j];

				String[] microTokens = miniToken.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");

				if (microTokens.length < 3) {
					for (int i = 0; i < microTokens.length; i++) {
						String microToken = microTokens[i];

						if (!microToken.matches("[0-9.]*")) {

							if (microToken.contains("u") && j != miniTokens.length - 1) {
								microTokens[i] = "units";
							}
						}
					}

					miniTokens[j] = String.join("_", microTokens);
				}

			}
			token = String.join("/", miniTokens);

		} else {
			token = null;

			for (String str : miniTokens) {
				if (str.length() > 0) {
					if (token == null) {
						if (isNumeric(str)) {

							token = str;
						} else {
							String nextMiniToken = mIter == miniTokensLength - 1 ? miniTokens[mIter - 1]
									: miniTokens[mIter + 1];

							token = getNormalizedText(str + " " + nextMiniToken)[0].split(" ")[0];
						}

					} else {
						if (isNumeric(str)) {
							token += '/' + str;
						} else {
							String nextMiniToken = mIter == miniTokensLength - 1 ? miniTokens[mIter - 1]
									: miniTokens[mIter + 1];
							token += '/' + getNormalizedText(str + " " + nextMiniToken)[0].split(" ")[0];
						}

					}

				}
				mIter++;

			}

		}

		token = token.replaceAll("[_]{2,}", "_");
		token = token.replaceAll("[/][_]", "/");

		return token;

	}

	public String appendChanges(String changes, String token, String change) {

		if (token.contains("/")) {

			String[] miniTokens = token.split("/");
			String[] miniChanges = change.split("/");

			if (miniTokens.length != miniChanges.length) {
				if (changes == null) {
					changes = token + ':' + change + "||";
				} else {
					changes += token + ':' + change + "||";
				}

				return changes;

			}

			for (int i = 0; i < miniTokens.length; i++) {
				changes = appendChanges(changes, miniTokens[i], miniChanges[i]);

			}

			return changes;

		} else {
			if (changes == null) {
				changes = token + ':' + change + "||";
			} else {
				changes += token + ':' + change + "||";
			}
		}
		return changes;

	}

	public boolean isNumeric(String input) {
		try {
			new BigDecimal(input);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}

	}

	public String normalizeNumber(String token) {

		int int_token = (int) Double.parseDouble(token);
		float float_token = Float.valueOf(token);

		if (Math.abs(float_token - int_token) > 0) {
			return String.valueOf(float_token);
		}

		return String.valueOf(int_token);
	}

	public static Map<String, List<String>> removeContextFromOtherExpansion(Map<String, List<String>> expansionContext,
			String context) {

		for (String key : expansionContext.keySet()) {
			List<String> contextWords = expansionContext.get(key);

			if (contextWords.contains(context)) {
				contextWords.remove(context);
				expansionContext.put(key, contextWords);
			}

		}

		return expansionContext;

	}
}
