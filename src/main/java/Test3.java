/**
 * Gets the LoginItemHome instance and passes create a new LoginItem built from two identical
 * strings; any exception goes to standard error.
 */
public class Test3 {
    public static void main(String[] args) {
	try {
	    LoginItemHome home=LoginItemHome.getInstance();


	    // Login and password are both "pol".
	    LoginItem log=new LoginItem("pol","pol");
		
	    home.create(log);


	}
	catch(Exception e) {
	    System.err.println("*********SQLException**********");
	    System.err.println(e);

	}
    }
}
