package gov.nih.nlm.nls.metamap;

import java.util.List;

/**
 * Stand-in for the MetaMap server and API: a phrase, holding its mappings to known terms.
 */
public class PCM {

	private final List<Mapping> mappings;

	public PCM(List<Mapping> mappings) {
		this.mappings = mappings;
	}

	public List<Mapping> getMappingList() {
		return mappings;
	}

}
