/**
 * Prints the char obtained by casting the int 39; the catch only reports exceptions.
 */
public class Test5 {
    public static void main(String[] args) {
	try {
	    int i=39;
	    System.out.println((char)i);
	}
	catch(Exception e) {
	    System.err.println("*********SQLException**********");
	    System.err.println(e);

	}
    }
}
