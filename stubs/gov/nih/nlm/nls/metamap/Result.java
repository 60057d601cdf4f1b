package gov.nih.nlm.nls.metamap;

import java.util.List;

/**
 * Stand-in for the MetaMap API's result of one text: its utterances.
 */
public class Result {

	private final List<Utterance> utterances;

	public Result(List<Utterance> utterances) {
		this.utterances = utterances;
	}

	public List<Utterance> getUtteranceList() {
		return utterances;
	}

}
