/**
 * Builds an EtudiantItem from fixed values, passes it to EtudiantItemHome.update and prints it;
 * any exception is written to standard error under a SQLException banner.
 */
public class Test {
    public static void main(String[] args) {
	try {
	    EtudiantItemHome etudianthome=EtudiantItemHome.getInstance();
	    EtudiantItem etudiant=new EtudiantItem("1","chew","bacca","01011981","nationalite","adresse","77564","ville","0909090909","email","1","1","intitule1","2","2","intitule2","entreprise1","duree1","fonction1","entreprise2","duree2","fonction2","1","1","2","2","3","3","coninf","1","1","3","2","1","2","chew");
	    etudianthome.update(etudiant);

	    System.out.println(etudiant);
	}
	catch(Exception e) {
	    System.err.println("*********SQLException**********");
	    System.err.println(e);

	}
    }
}
