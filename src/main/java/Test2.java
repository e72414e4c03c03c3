/**
 * Only obtains the OffreItemHome instance, reporting any exception to standard error.
 */
public class Test2 {
    public static void main(String[] args) {
	try {
	    OffreItemHome.getInstance();
	}
	catch(Exception e) {
	    System.err.println("*********SQLException**********");
	    System.err.println(e);

	}
    }
}
