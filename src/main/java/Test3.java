public class Test3 {
    public static void main(String[] args) {
	try {
	    LoginItemHome home=LoginItemHome.getInstance();


	    // Login and second value are both "pol".
	    LoginItem offre=new LoginItem("pol","pol");
		
	    home.create(offre);


	}
	catch(Exception e) {
	    System.err.println("*********SQLException**********");
	    System.err.println(e);

	}
    }
}
