import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Un iterator sur le résultat d'une requête SQL SELECT
 */
public class SelectIterator implements Iterator {
    private ResultSet res;
    /**
     * True when the cursor must move before the current row is read.
     */
    private boolean toAdvance;
    private Statement statement;
    private Connection connection;

  /** Construit un iterator sur le résultat de la requête sql
   *  @param connection la connection JDBC ouverte
   *  @param sql la requête SQL sous forme d'un string
   *  @exception SQLException une exception générée par le driver JDBC
   */
    public SelectIterator(Connection connection, String sql) throws SQLException {
	this.connection=connection;
	statement=connection.createStatement();
	res=statement.executeQuery(sql);
	toAdvance=true;
    }

  /** Construit un iterator sur le résultat d'une requête paramétrée
   *  @param connection la connection JDBC ouverte
   *  @param sql la requête SQL avec des '?' pour les paramètres
   *  @param params les valeurs des paramètres, dans l'ordre
   *  @exception SQLException une exception générée par le driver JDBC
   */
    public SelectIterator(Connection connection, String sql, String[] params) throws SQLException {
	this.connection=connection;
	PreparedStatement ps=connection.prepareStatement(sql);
	// JDBC parameter indexes start at 1, hence k+1.
	for(int k=0;k<params.length;k++) ps.setString(k+1,params[k]);
	statement=ps;
	res=ps.executeQuery();
	toAdvance=true;
    }

    private boolean advance() {
	boolean result=true;
	// After hasNext has already moved the cursor, the next call only resets the flag, so a row is
	// not skipped.
	if (toAdvance) {
	    try {
		if (res.next()) {
		    toAdvance=false;
		}
		else {
		    toAdvance=true;
		    // The statement and connection are closed once the rows are exhausted; a caller that
		    // stops earlier calls close.
		    statement.close();
		    connection.close();
		    result=false;
		}
	    }
	    catch(SQLException e) {
		toAdvance=true;
		close();
		throw new IllegalStateException(e);
	    }
	}
	else {
	    toAdvance=true;
	}
	return result;
    }

    public boolean hasNext() {
	return toAdvance? advance() : true;
    }

    public Object next() throws NoSuchElementException {
	if (advance()) {
	    // The row is handed on, so the following call moves the cursor.
	    toAdvance=true;
	    return res;
	}
	else
	    throw new NoSuchElementException();
    }

    /** Ferme la requête et la connexion, pour un parcours arrêté avant la fin */
    public void close() {
	try {
	    connection.close();
	}
	catch(SQLException e) {
	}
    }

    public void remove() throws UnsupportedOperationException {
	throw new UnsupportedOperationException();
    }
}
