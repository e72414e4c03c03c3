import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

//Classe décrivant les connecteurs, y compris les driver "MYSQL connexion"
	public class DBManager {  	
	 private static DBManager theDBManager = null;

	    public static DBManager getInstance() throws SQLException {
	        if (theDBManager == null) {
	            theDBManager = new DBManager();
	            try {
	                Class.forName("org.gjt.mm.mysql.Driver").newInstance();
	            } catch (Exception e) {
	                System.err.println("Chargement du pilote impossible");
	                System.out.println(e);

	            }
	        }
	        return theDBManager;
	    }

////////////////////////////////////////////////////////// Les 3 lignes suivantes sont fonction de votre configuration PC
	public Connection getConnection () throws SQLException
	{
		return DriverManager.getConnection ("jdbc:mysql://localhost/forum","root","CHANGE_ME"); 
	}
//////////////////////////////////////////////////
}
