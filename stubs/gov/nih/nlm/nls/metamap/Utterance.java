package gov.nih.nlm.nls.metamap;

import java.util.List;

/**
 * Stand-in for the MetaMap API's utterance: its phrases, each with its candidate mappings.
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
