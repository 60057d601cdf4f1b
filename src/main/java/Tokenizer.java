/**
 * Splits strings on a regular-expression separator; the two-argument getTokens also stores its
 * separator for later one-argument calls.
 */
public class Tokenizer{

	private String separator = null;

	public  Tokenizer(String separator)
	{
		this.separator = separator;
	}

	public  Tokenizer(){
	}

	public String[] getTokens(String Data, String separator)
	{
		this.separator = separator;
		return Data.split(separator);
	}
	
	public String[] getTokens(String Data)
	{
		return Data.split(this.separator);
	}

}
