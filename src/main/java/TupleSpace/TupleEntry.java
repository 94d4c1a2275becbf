/*
 * Holds a tuple as parallel lists of type names and values. getSignature turns the types into a
 * regex joined by underscores, with NULLCHAR standing for any alphanumeric type. equals compares
 * values position by position.
 */
package TupleSpace;

import java.util.ArrayList;

public class TupleEntry {
	
	private final String ANYTYPE = "[a-zA-Z0-9]+";
	private final String TYPESEP = "_";
	// Nome que sera ignorado
	public static final String NULLCHAR = "~";

	private ArrayList<String> types;
	private ArrayList<String> values;
	
	public TupleEntry(ArrayList<String> types, ArrayList<String> values) {
		this.types = types;
		this.values = values;
	}

	public ArrayList<String> getTypes() {
		return types;
	}

	public void setTypes(ArrayList<String> types) {
		this.types = types;
	}

	public ArrayList<String> getValues() {
		return values;
	}

	public void setValues(ArrayList<String> values) {
		this.values = values;
	}
	
	/*
	 * Converte types para regex e concatena cada elemento com um sublinhado
	 */
	public String getSignature() {
		String signature = "";
		boolean first = true;
		for(String t:types) {
			if (!first) {
				signature += TYPESEP;
			} else {
				first = false;
			}
			// Example: types [int, ~] give the signature "int_[a-zA-Z0-9]+".
			if(t.equals(NULLCHAR)) {
				signature = signature + ANYTYPE;
			}else {
				signature = signature + t;
			}
		}
		return signature;
	}
	
	/*
	 * Compara se duas tuplas sao iguais
	 */
	public boolean equals(TupleEntry te) {
		if(values.size() != te.getValues().size()){
			return false;
		}
		for(int i=0; i<values.size();i++) {
			// Only the argument's NULLCHAR values act as wildcards; a NULLCHAR stored in this
			// entry must match exactly.
			if(!te.getValues().get(i).equals(NULLCHAR)) {
				if(!values.get(i).equals(te.getValues().get(i))) {
					return false;
				}
			}
		}
		return true;
	}
	
	public String print() {
		String s = "Tupla " + this.hashCode() + "\n";
		for(int i = 0; i < values.size(); i++) {
			// types must have at least as many elements as values.
			s = s + types.get(i) + " " + values.get(i) + "\n";
		}
		return s;
	}
	
}
