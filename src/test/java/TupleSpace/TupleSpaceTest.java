/*
 * Checks that reading leaves an entry in place, taking removes it, ~ matches any type or value,
 * and misses give null. All tests share one space instance, so each uses its own type and value
 * words to keep other tests' entries out of its matches.
 */
package TupleSpace;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/*
 * O espaco eh unico para todos os testes: cada teste usa tipos e valores proprios
 */
public class TupleSpaceTest {

	static TupleEntry tuple(String types, String values) {
		return new TupleEntry(new ArrayList<String>(Arrays.asList(types.split(" "))),
				new ArrayList<String>(Arrays.asList(values.split(" "))));
	}

	@Test
	public void putThenRead() {
		TupleSpace_2 ts = TupleSpace_2.getInstance();
		TupleEntry te = tuple("readName readAge", "readAna 30");
		ts.addEntry(te);
		assertSame(te, ts.getMatches(tuple("readName readAge", "readAna 30")));
		assertSame(te, ts.getMatches(tuple("readName readAge", "readAna ~")));
		assertSame(te, ts.getMatches(tuple("~ readAge", "readAna 30")));
		// A second getInstance call must see the same entry, so the space is expected to be one
		// shared instance.
		assertSame(te, TupleSpace_2.getInstance().getMatches(tuple("readName readAge", "readAna 30")));
	}

	@Test
	public void take() {
		TupleSpace_2 ts = TupleSpace_2.getInstance();
		TupleEntry te = tuple("takeName", "takeBia");
		ts.addEntry(te);
		assertSame(te, ts.getMatchesAndRemove(tuple("takeName", "~")));
		assertNull(ts.getMatchesAndRemove(tuple("takeName", "~")));
		assertNull(ts.getMatches(tuple("takeName", "takeBia")));
	}

	@Test
	public void noMatch() {
		TupleSpace_2 ts = TupleSpace_2.getInstance();
		ts.addEntry(tuple("missName missAge", "missCid 40"));
		assertNull(ts.getMatches(tuple("missName missAge", "missCid 41")));
		assertNull(ts.getMatchesAndRemove(tuple("missName missAge", "missDan 40")));
		assertNull(ts.getMatches(tuple("missName", "missCid")));
		// Patterns with fewer or more fields than the stored entry must not match, even with ~ in
		// the extra field.
		assertNull(ts.getMatches(tuple("missName missAge ~", "missCid 40 ~")));
	}

	@Test
	public void tableRefusesOtherSignature() {
		TupleTable tt = new TupleTable();
		TupleEntry te = tuple("str int", "eva 50");
		assertTrue(tt.addEntry(te));
		// A table holds one signature, so after a str int entry a str str entry is refused.
		assertFalse(tt.addEntry(tuple("str str", "eva 50")));
		assertEquals(Arrays.asList(te), tt.getMatches(tuple("str ~", "~ 50")));
		assertSame(te, tt.getMatchesAndRemove(tuple("str int", "eva ~")));
		assertNull(tt.getMatchesAndRemove(tuple("str int", "eva ~")));
	}

	@Test
	public void print() {
		TupleEntry te = tuple("str int", "ana 30");
		// The expected print output is a header with the entry's hash code, then one line per
		// field giving its type and value.
		assertEquals("Tupla " + te.hashCode() + "\nstr ana\nint 30\n", te.print());
	}
}
