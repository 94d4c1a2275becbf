package TupleSpace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Pattern;

/*
 * Esta classe eh responsavel por manter uma tabela que contem
 * todas as tuplas correspondentes a mesma assinatura, nesse caso
 * suas assinaturas sao baseadas em seus tipos e nao valores
 */
public class TupleTable {
	
	// Assinatura com os tipos separados por _
	private String sign;
	// Tabela com entradas
	private HashSet<TupleEntry> table;
	
	public TupleTable() {
		table = new HashSet<TupleEntry>();
	}

	public String getSign() {
		return sign;
	}

	void setSign(String sign) {
		this.sign = sign;
	}
	
	public boolean addEntry(TupleEntry te) {
		// The first entry fixes the table signature; later entries must match it as a regex.
		if(table.size() == 0) {
			sign = te.getSignature();
			table.add(te);
			return true;
		} else if(checkSignature(te.getSignature())){
			table.add(te);
			return true;
		} else {
			System.err.println("Is not possible insert entry with signature");
			System.err.println(te.getSignature());
			System.err.println("Incompatible with");
			System.err.println(sign);
			return false;
		}
	}
	
	/*
	 * Verifica se ha compatibilidade entre a assinatura fornecida e a desta tabela
	 */
	boolean checkSignature(String sign) {
		// The argument is compiled as the pattern and this table's signature is the input, so a
		// query with "~" types matches concrete tables but not the reverse.
		if(Pattern.compile(sign).matcher(this.sign).matches())
			return true;
		else
			return false;
	}
	
	/*
	 * Retorna todas as tuplas pertencentes a esta tabela que possuem
	 * correspondencia com a tupla de parametro
	 */
	public ArrayList<TupleEntry> getMatches(TupleEntry te) {
		ArrayList<TupleEntry> matchs = new ArrayList<>();
		if(checkSignature(te.getSignature())){
			// HashSet order is unspecified, so which matching tuple is returned is not
			// deterministic.
			for(TupleEntry entry:table) {
				
				if(entry.equals(te)) {
					matchs.add(entry);
				}
			}
		} else {
			System.err.println("Is not possible search for matching entry with signature");
			System.err.println(te.getSignature());
			System.err.println("Incompatible with");
			System.err.println(sign);
		}
		return matchs;
	}
	
	/*
	 * Remove e retorna primeira tupla pertencente a esta tabela que possui
	 * correspondencia com a tupla de parametro, caso nao encontre retorna null 
	 */
	public TupleEntry getMatchesAndRemove(TupleEntry te) {
		if(checkSignature(te.getSignature())){
			for(TupleEntry entry:table) {
				if(entry.equals(te)) {
					// Returning right after removal avoids a ConcurrentModificationException from
					// continuing the loop over a modified set.
					table.remove(entry);
					return entry;
				}
			}
		} else {
			System.err.println("Is not possible search for matching entry with signature");
			System.err.println(te.getSignature());
			System.err.println("Incompatible with");
			System.err.println(sign);
		}
		return null;
	}
	
}
