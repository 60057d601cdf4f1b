/**
 * Holds a token and a flag that stays false until it is marked normalized.
 */
class NormalizedText
{
	String token;
	boolean isNormalized=false;
}
