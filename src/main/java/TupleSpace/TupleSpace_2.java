package TupleSpace;

import java.util.ArrayList;
import java.util.Hashtable;

public class TupleSpace_2 {

	private static TupleSpace_2 ts;
	private Hashtable<String, TupleTable> htt;
	
	private TupleSpace_2() {
		this.htt = new Hashtable<String, TupleTable>();
	}
	
	public static synchronized TupleSpace_2 getInstance() {
		if(ts != null) {
			return ts;
		}
		ts = new TupleSpace_2();
		return ts;
	}
	
	/*
	 * No caso da PUT, pegar a assinatura e inserir a entry de mesma assinatura
	 * Caso seja uma assinatura que ainda nao foi inserida, cria tabela nova
	 */
	public synchronized void addEntry(TupleEntry te) {
		// Tables are keyed by the exact signature; a wildcard type in a stored entry would create
		// a table whose key is a regex.
		if(htt.containsKey(te.getSignature())) {
			htt.get(te.getSignature()).addEntry(te);
		} else {
			htt.put(te.getSignature(), new TupleTable());
			htt.get(te.getSignature()).addEntry(te);
		}
	}
	
	/*
	 * Nos casos de READ e GET, encontrar as tuplas que possuem assinatura
	 * condizente e pegar a primeira tupla que possui valores correspondentes
	 * como argumentos
	 */
	public synchronized TupleEntry getMatches(TupleEntry te) {
		ArrayList<TupleEntry> matchs = new ArrayList<TupleEntry>();
		for(TupleTable tt:htt.values()) {
			if(tt.checkSignature(te.getSignature())) {
				matchs.addAll(tt.getMatches(te));
			}
		}
		if(matchs.size() > 0) {
			return matchs.get(0);
		}
		return null;
	}
	
	/*
	 * Caso de TAKE, encontrar o primeiro valor correspondente e remover
	 */
	public synchronized TupleEntry getMatchesAndRemove(TupleEntry te) {
		for(TupleTable tt:htt.values()) {
			if(tt.checkSignature(te.getSignature())) {
				TupleEntry found = tt.getMatchesAndRemove(te);
				if(found != null) {
					return found;
				}
			}
		}
		return null;
	}
	
}
