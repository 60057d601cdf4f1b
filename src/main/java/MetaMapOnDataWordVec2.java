/**
 * Entry point whose main method does nothing when run.
 */
public class MetaMapOnDataWordVec2 {

	public static void main(String[] args) {
	}

}
