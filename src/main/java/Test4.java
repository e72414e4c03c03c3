/*
 * Searches students with EtudiantItemHome.findByNom("bob") and prints each one's first name; an
 * exception from the lookup or the iteration is printed to standard error.
 */
import java.util.Iterator;

public class Test4 {

    public static void main(String[] args) {
	try {

	    EtudiantItemHome etudiantHome=EtudiantItemHome.getInstance();
	    Iterator it=etudiantHome.findByNom("bob");

	    while(it.hasNext()) {
		EtudiantItem etudiant=(EtudiantItem) it.next();
		System.out.println("Prénom :"+etudiant.getPrenom());
	    }

	}

	catch(Exception e) {
	    System.err.println("*********SQLException**********");
	    System.err.println(e);

	}
    }
}
