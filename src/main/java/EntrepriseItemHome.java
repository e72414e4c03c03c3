/*
 * Reads and writes rows of the entreprises table. getInstance hands out one shared instance and
 * refreshes the static DBManager reference that every query needs. Each lookup builds a SQL string
 * whose values pass through escape and wraps it in an EntrepriseIterator, which opens its own
 * connection and turns each row into an EntrepriseItem. findByLogin and LoginExist close their
 * iterator themselves, while the iterators returned by findByNom, findByAct and findAll are handed
 * to the caller unclosed.
 */
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.NoSuchElementException;

//Fabrique d'entreprises : public void create(EntrepriseItem entreprise)
// Cherche des entreprises par nom, activite, ou identifiant
public class EntrepriseItemHome {

    private static EntrepriseItemHome theEntrepriseItemHome = null;
    /**
     * This field is set only in getInstance, so an instance built with the public constructor
     * alone has no connection source until getInstance has run once.
     */
    private static DBManager manager;

    public static EntrepriseItemHome getInstance() throws SQLException {
        if ( theEntrepriseItemHome == null ) {
            theEntrepriseItemHome = new EntrepriseItemHome();
        }
        // This assignment runs on every call, not just the first; after the first call
        // DBManager.getInstance returns its one existing instance.
        manager = DBManager.getInstance();
        return theEntrepriseItemHome;
    }

    public EntrepriseItemHome  () {
    }

    // Echappe une valeur avant de l'insérer dans une requête SQL entre apostrophes
    private static String escape(String value) {
        // A null value stays null, and the string concatenation in the callers then puts the text
        // null between the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled and each apostrophe becomes two, so l'eau becomes l''eau and a\b
        // becomes a\\b inside the quoted literal.
        return value.replace("\\", "\\\\").replace("'", "''");
    }
   
    public Iterator findByNom(String nom) throws SQLException {

        Iterator i;
        // A blank or all-space name returns every company. nom must not be null, because trim is
        // called on it.
        if (nom.trim().equals("")){
        	i = findAll();
        }
        else {
            i = new EntrepriseIterator("select * from entreprises where (denomination = '"+escape(nom)+"')");
        } 
        return i;
    }

    public Iterator findByAct(String act) throws SQLException {
        Iterator i;
        // The value "0" stands for any activity and returns every company.
        if (act.equals("0")){
        	i = findAll();
        }
        else {
            i = new EntrepriseIterator("select * from entreprises where (entdomaine = '"+escape(act)+"')");
        }
        return i;
    }
    
 // Recherche l'identifiant de l'entreprise
    public EntrepriseItem findByLogin (String login) throws SQLException {
        
    	SelectIterator i = new EntrepriseIterator ("select * from entreprises where (login = '"+escape(login)+"')");
        // Only the first matching row is read, and the iterator is closed right after.
        EntrepriseItem entreprise = (EntrepriseItem) i.next();
        i.close();
        return entreprise;
    }
    
 // Recherche le Login de l'entreprise pour vérifier s'il n'existe pas déjà
    public boolean LoginExist (String login) throws SQLException {
        
    	SelectIterator i = new EntrepriseIterator ("select * from entreprises where (login = '"+escape(login)+"')");
    	// hasNext alone tells whether a row exists; no row is turned into an EntrepriseItem.
    	boolean existe = i.hasNext();
    	i.close();
        return existe;
    }
   

    public Iterator findAll() throws SQLException {
        return new EntrepriseIterator("select * from entreprises order by denomination asc");
    }

    public void create(EntrepriseItem entreprise) throws SQLException {
        // Each call opens its own connection, and the finally block closes it even when the insert
        // fails.
        Connection c = manager.getConnection();
        try {
        Statement s = c.createStatement();
        // The column list leaves out num, and the values are appended in the same order as the
        // listed columns.
        s.executeUpdate(new StringBuffer()
		.append("INSERT INTO entreprises (login, password, denomination, siteweb, adresseurl, adresse, ") 
		.append("codepost, ville, entdomaine, taille, contact, fonctionc, emailc, telc) VALUES ('")
		.append(escape(entreprise.getLogin()))
		.append("','")
        		.append(escape(entreprise.getPassword()))
        		.append("','")
        		.append(escape(entreprise.getDenomination()))
        		.append("','")
        		.append(escape(entreprise.getSiteWeb()))
        		.append("','")
        		.append(escape(entreprise.getAdresseurl()))
        		.append("','")
        		.append(escape(entreprise.getAdresse()))
        		.append("','")
        		.append(escape(entreprise.getCodePost()))
        		.append("','")
        		.append(escape(entreprise.getVille()))
        		.append("','")
        		.append(escape(entreprise.getEntDomaine()))
        		.append("','")
        		.append(escape(entreprise.getTaille()))
        		.append("','")
        		.append(escape(entreprise.getContact()))
        		.append("','")
        		.append(escape(entreprise.getFonctionc()))
        		.append("','")
        		.append(escape(entreprise.getEmailc()))
        		.append("','")
        		.append(escape(entreprise.getTelc()))
			.append("')")
			.toString()
        );
        } finally {
            c.close();
        }
    }

    class EntrepriseIterator extends SelectIterator {
            
        public EntrepriseIterator(String sql) throws SQLException {
            // manager must already be set by getInstance, because the connection is requested as
            // soon as the iterator is built.
            super( manager.getConnection(), sql);
        }
     
        public Object next() {
            // Columns are read by index 1 to 15 in constructor order, so adding or reordering
            // table columns breaks this mapping.
            ResultSet res = (ResultSet) super.next();
            try {
            	return new EntrepriseItem (
				res.getInt(1), res.getString(2), res.getString(3), res.getString(4), res.getString(5),
				res.getString(6), res.getString(7), res.getString(8), res.getString(9), res.getString(10),
				res.getString(11), res.getString(12), res.getString(13), res.getString(14), res.getString(15)
                );
            } catch (SQLException e) {
                // Iterator.next cannot throw a checked exception, so SQL errors are rethrown as
                // NoSuchElementException with the original as cause.
                throw new NoSuchElementException(e.toString(), e);
            } 
        }
    }
}
