/*
 * Fills the shared tuple space with entries of two signatures, then reads, takes and takes again
 * by pattern, printing each result or null.
 */
import java.util.ArrayList;
import java.util.Arrays;

import TupleSpace.TupleEntry;
import TupleSpace.TupleSpace_2;

/*
 * Exemplo: poe tuplas de duas assinaturas, le e retira
 */
public class Example {

	/**
	 * Splits the types and the values at each single space into two position-matched lists for one
	 * entry.
	 */
	static TupleEntry tuple(String types, String values) {
		return new TupleEntry(new ArrayList<String>(Arrays.asList(types.split(" "))),
				new ArrayList<String>(Arrays.asList(values.split(" "))));
	}

	static void show(String what, TupleEntry te) {
		System.out.println(what + ":");
		// A null result is printed as the word null rather than calling print on it.
		System.out.print(te == null ? "null\n" : te.print());
	}

	public static void main(String[] args) {
		TupleSpace_2 ts = TupleSpace_2.getInstance();
		ts.addEntry(tuple("str int", "ana 30"));
		ts.addEntry(tuple("str int", "bruno 25"));
		ts.addEntry(tuple("str", "ola"));

		show("read str int (ana ~)", ts.getMatches(tuple("str int", "ana ~")));
		show("read ~ (ola)", ts.getMatches(tuple("~", "ola")));
		show("take str int (bruno 25)", ts.getMatchesAndRemove(tuple("str int", "bruno 25")));
		show("take str int (bruno 25) again", ts.getMatchesAndRemove(tuple("str int", "bruno 25")));
		show("read str (tchau)", ts.getMatches(tuple("str", "tchau")));
	}
}
