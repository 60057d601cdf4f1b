package gov.nih.nlm.nls.metamap;

import java.util.List;

/**
 * Stand-in for the MetaMap server and its Java API, which can't be had here: only what the
 * Normalizer calls.
 */
public interface MetaMapApi {

	List<Result> processCitationsFromString(String text) throws Exception;

}
