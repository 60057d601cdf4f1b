package gov.nih.nlm.nls.metamap;

/**
 * Stand-in for the MetaMap server and API: the mapping of a phrase to a known term; the Normalizer
 * only counts them.
 */
public class Mapping {
}
