/*
 * Builds an in-memory abbreviation dictionary in which each lowercased abbreviation maps to its
 * lowercased expansions, and each expansion maps to the context words seen with it. The
 * constructor reads SQL Server connection settings from config files beside the given path,
 * queries the corpus table and fills the map. A second loader fills the same map from a CSV file.
 * Both loaders use the same merge rules and call Normalizer.removeContextFromOtherExpansion before
 * recording a new context. The map is static, so all instances share it and each new load adds to
 * the earlier entries.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Abbreviation {

	String Path;
	

	String splitBy=",";
	private HashMap<String, List<String>> hm=new HashMap<>();
	
	/**
	 * Maps abbreviation to expansion to context words, shared by every instance, with an empty
	 * string standing for a row that has no context word. Example: rows (ama, Against Medical
	 * Advice, leave) and (ama, American Medical Association, empty) give ama -> {against medical
	 * advice: [leave], american medical association: [""]}.
	 */
	public static Map<String, Map<String,List<String>>> AbbreviationsContext= new HashMap<>();
	
	/**
	 * Loading happens during construction, so a missing config file, a missing driver or a
	 * database error makes the constructor throw.
	 */
	public Abbreviation(String path) throws Exception {
		this.Path=path;
		this.getAbbrFromDB();
	}
	
	/**
	 * Keys are stored lowercased, so "AMA" and "ama" both match; a null argument throws
	 * NullPointerException.
	 */
	public boolean exists(String string)
	{
		return (AbbreviationsContext.containsKey(string.toLowerCase()));
	}
	
	/**
	 * Returns the map held inside the shared dictionary rather than a copy, so changes the caller
	 * makes show up in later lookups; returns null when the abbreviation is unknown.
	 */
	public Map<String,List<String>> getAbbrevation(String string)
	{
		if(exists(string))
			return (AbbreviationsContext.get(string.toLowerCase()));
		else
			return null;
	}

	
	
	/**
	 * Applies the same merge as getAbbrFromDB to a CSV of abbreviation, expansion and optional
	 * context columns; it either returns true or throws.
	 */
	public boolean getAbbrWithContextFromDB() throws IOException
	{
		BufferedReader br = new BufferedReader(new FileReader("D:\\Python\\development_sample\\app\\abbreviationsContext.csv"));
		try
		{
			// The first line is a header and is discarded.
			String line=br.readLine();
			String token="";
			String expansion="";
			String closeWord="";
			while ((line = br.readLine()) != null) {
				// This is a plain comma split, so a line such as "ama,," splits to one field and
				// throws ArrayIndexOutOfBoundsException at the next read.
				String[] data = line.split(splitBy);
				token=data[0].toLowerCase();
				expansion=data[1].toLowerCase();
				// The third column is optional, and a missing or empty value gives an empty
				// context.
				closeWord=(( data.length>2) && ( data[2]!=null) && (data[2].length()!=0)) ? data[2].toLowerCase() : "";
				String context="";
				if(closeWord.length()>0)
					context=closeWord;
		
		
				// The first row seen for an abbreviation creates its expansion map.
				if(!AbbreviationsContext.containsKey(token))
				{
					Map<String,List<String>> expansionContext= new HashMap<>();
					expansionContext.put(expansion,new ArrayList<String>(Arrays.asList(context)));
					AbbreviationsContext.put(token,expansionContext);
				}
				else
				{
					Map<String,List<String>> expansionContext= AbbreviationsContext.get(token);
					if(!expansionContext.containsKey(expansion))
					{
						// This call runs only when a context is about to be added for this
						// abbreviation, and it receives the whole expansion map before the new
						// entry goes in.
						Normalizer.removeContextFromOtherExpansion(expansionContext,context);
						expansionContext.put(expansion,new ArrayList<String>(Arrays.asList(context)));
						AbbreviationsContext.put(token,expansionContext);
					}
					else
						if(!expansionContext.get(expansion).contains(context))
						{
							Normalizer.removeContextFromOtherExpansion(expansionContext,context);
							// The context list is copied into a new list with the word added, and
							// that new list replaces the old one.
							List<String> contextWords=new ArrayList<>(expansionContext.get(expansion));
							contextWords.add(context);
							expansionContext.put(expansion, contextWords);
							AbbreviationsContext.put(token,expansionContext);
						}
				}	
			}
		}
		finally
		{
			br.close();
		}
	return true;
	}
		
	/**
	 * Reads server, database, user and password from the first line of four files under config/,
	 * connects on port 1433 and merges every ABBR_CORPUS row into the shared map.
	 */
	public boolean getAbbrFromDB() throws Exception
	{
		// the config folder sits next to the data folder (path minus its last 5 characters)
		String dataFolder=this.Path.substring(0, this.Path.length()-5);
		BufferedReader br = new BufferedReader(new FileReader(dataFolder + "config/TargetServer.txt"));
		String DBserver = br.readLine();
		br.close();
		br = new BufferedReader(new FileReader(dataFolder + "config/TargetDatabase.txt"));
		String DBname=br.readLine();
		br.close();
		br = new BufferedReader(new FileReader(dataFolder + "config/DBuserName.txt"));
		String Username = br.readLine();
		br.close();
		br = new BufferedReader(new FileReader(dataFolder + "config/DBpassword.txt"));
		String Password = br.readLine();
		br.close();
		String strConnectionURL =   "jdbc:sqlserver://" + DBserver + ":1433;databaseName=" + DBname+ ";username=" + Username + ";password=" + Password;
		// The printed URL leaves out the password.
		System.out.println("connection: " + "jdbc:sqlserver://" + DBserver + ":1433;databaseName=" + DBname+ ";username=" + Username);
		// Loads the SQL Server JDBC driver by class name, which throws if the driver is not on the
		// classpath.
		Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
		Connection m_Connection = DriverManager.getConnection(strConnectionURL); 
		try
		{
			System.out.println("connection made !!");
			Statement m_Statement = m_Connection.createStatement();
			// Rows arrive sorted by abbreviation, then creation date, then expansion, so for each
			// abbreviation the older rows are merged first.
			String query = "SELECT abbr,full_form,surrounding_word FROM ABBR_CORPUS order by abbr,create_dt,full_form";
			ResultSet m_ResultSet = m_Statement.executeQuery(query);
			String token="";
			String expansion="";
			String closeWord="";
		
			while (m_ResultSet.next())
			{
				token=m_ResultSet.getString(1).toLowerCase();
				expansion=m_ResultSet.getString(2).toLowerCase();
				closeWord=m_ResultSet.getString(3);
				// A null or empty surrounding word becomes the empty context.
				closeWord=(( closeWord!=null) && (closeWord.length()!=0))? closeWord.toLowerCase() : "";
				String context="";
				if(closeWord.length()>0)
					context=closeWord;
			
			
				if(!AbbreviationsContext.containsKey(token))
				{
					Map<String,List<String>> expansionContext= new HashMap<>();
					expansionContext.put(expansion,new ArrayList<String>(Arrays.asList(context)));
					AbbreviationsContext.put(token,expansionContext);
				}
				else
				{
					Map<String,List<String>> expansionContext= AbbreviationsContext.get(token);
					if(!expansionContext.containsKey(expansion))
					{
						Normalizer.removeContextFromOtherExpansion(expansionContext,context);
						expansionContext.put(expansion,new ArrayList<String>(Arrays.asList(context)));
						AbbreviationsContext.put(token,expansionContext);
					}
					else
						if(!expansionContext.get(expansion).contains(context))
						{
							Normalizer.removeContextFromOtherExpansion(expansionContext,context);
							List<String> contextWords=new ArrayList<>(expansionContext.get(expansion));
							contextWords.add(context);
							expansionContext.put(expansion, contextWords);
							AbbreviationsContext.put(token,expansionContext);
						}
				}	
			}
		}
		finally
		{
			// The connection is closed here even when reading a row throws.
			m_Connection.close();
		}
		return true;
	}
	}
