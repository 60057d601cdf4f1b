package gov.nih.nlm.nls.metamap;

import java.util.List;

/**
 * Stand-in for the MetaMap server and API: an utterance, holding its phrases with their mappings.
 */
public class Utterance {

	private final List<PCM> pcms;

	public Utterance(List<PCM> pcms) {
		this.pcms = pcms;
	}

	public List<PCM> getPCMList() {
		return pcms;
	}

}
