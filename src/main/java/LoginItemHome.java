/*
 * Reads and writes rows of the logins table, which holds one login and one password per row. It
 * follows the same pattern as the company home class. getInstance shares one instance and
 * refreshes the static DBManager reference, and each lookup wraps an escaped SQL string in a
 * LoginIterator that maps rows to LoginItem objects. create inserts one row on its own connection,
 * and AddEtudiantServlet calls it after storing the student profile.
 */
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class LoginItemHome {

    private static LoginItemHome theLoginItemHome = null;
    private static DBManager manager;

    public static LoginItemHome getInstance() throws SQLException {
        if ( theLoginItemHome == null ) {
            theLoginItemHome = new LoginItemHome();
        }
        // Refreshed on every call; this must run before any query, because LoginIterator asks
        // manager for its connection.
        manager = DBManager.getInstance();
        return theLoginItemHome;
    }

    public LoginItemHome () {
    }

    // Echappe une valeur avant de l'insérer dans une requête SQL entre apostrophes
    private static String escape(String value) {
        if (value == null) {
            return null;
        }
        // Doubles backslashes and apostrophes, so l'eau becomes l''eau inside the quoted literal.
        return value.replace("\\", "\\\\").replace("'", "''");
    }
    
 // Recherche un utilisateur par son login
    public LoginItem findByLogin (String login) throws SQLException {
        
    	SelectIterator i = new LoginIterator ("select * from logins where (login = '"+escape(login)+"')");
        // Only the first matching row is read before the iterator is closed.
        LoginItem log = (LoginItem) i.next();
        i.close();
        return log;
    }
    
 // Vérifie si le login existe déjà
    public boolean LoginExist (String login) throws SQLException {
        
    	SelectIterator i = new LoginIterator ("select * from logins where (login = '"+escape(login)+"')");
    	// hasNext alone answers the question; no LoginItem is built.
    	boolean existe = i.hasNext();
    	i.close();
        return existe;
    }
   

    public Iterator findAll() throws SQLException {
        return new LoginIterator("select * from logins order by login asc");
    }

    public void create(LoginItem login) throws SQLException {
        // Each insert uses a fresh connection, which the finally block closes even if
        // executeUpdate throws.
        Connection c = manager.getConnection();
        try {
        Statement s = c.createStatement();
        s.executeUpdate(new StringBuffer()
		.append("INSERT INTO logins (login, password) VALUES ('") 
	    .append(escape(login.getLogin()))
	    .append("','")
        .append(escape(login.getPassword()))
	    .append("')")
		.toString()
        );
        } finally {
            c.close();
        }
    }

    class LoginIterator extends SelectIterator {
            
        public LoginIterator(String sql) throws SQLException {
            super( manager.getConnection(), sql);
        }
     
        public Object next() {
            ResultSet res = (ResultSet) super.next();
            try {
            	// Column 1 is passed as the login and column 2 as the password, the same order
            	// AddEtudiantServlet uses for LoginItem.
            	return new LoginItem (res.getString(1), res.getString(2));
            }catch (SQLException e) {
                // SQL errors are rethrown unchecked, keeping the cause, because Iterator.next
                // cannot declare SQLException.
                throw new NoSuchElementException(e.toString(), e);
            } 
        }
    }
}
