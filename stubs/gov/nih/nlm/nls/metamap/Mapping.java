package gov.nih.nlm.nls.metamap;

/**
 * Stand-in for the MetaMap API's mapping of a phrase to a known term; the Normalizer only counts
 * them.
 */
public class Mapping {
}
