package gov.nih.nlm.nls.metamap;

import java.util.List;

/**
 * Stand-in for the MetaMap server and API: the result of one text, holding its utterances.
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
