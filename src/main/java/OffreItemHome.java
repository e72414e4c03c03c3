/*
 * Reads and inserts job offers in the offres table through one OffreItemHome instance. Each finder
 * takes a connection from the shared DBManager and wraps its query in the inner OffreIterator,
 * which turns each row into an OffreItem. findByCriteres builds its WHERE clause only from
 * criteria that differ from their default codes. getInstance must be called first, because it sets
 * the manager the other methods use.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class OffreItemHome {
    private static OffreItemHome theOffreItemHome=null;
    /**
     * Static and reassigned on every getInstance call; OffreIterator and create both draw their
     * connections from it.
     */
    private static DBManager manager;
    /**
     * Set only when findByCriteres builds a filtered query; the findAll shortcut leaves the
     * earlier text in place.
     */
    private String derniereRequete;

    public static OffreItemHome getInstance() throws SQLException {
	if(theOffreItemHome==null) theOffreItemHome=new OffreItemHome();
	manager=DBManager.getInstance();
	return theOffreItemHome;
    }

    // --------------------------------------------------
    // find methods
    // --------------------------------------------------
    
    public Iterator findByNom(String nom) throws SQLException {
	Iterator i;
	// A blank or whitespace-only name returns every offer instead of matching an empty offrenom.
	if(nom.trim().equals(""))
	    {return findAll();
		
	    }
      else
	  {i=new OffreIterator("select * from offres where (offrenom = ?)",new String[]{nom});
	  }
	  return i;
    }

    /*Méthode qui permet de récupérer un 'Itérator' contenant les
     * offres correspondant aux critères renseignés.
     * Ceux qui ont été laissé avec les critères par défaut (on ne les a pas
     * renseignés) sont automatiquement délaissés de la requête*/
    public Iterator findByCriteres(String offretype,String offredomaine,String offrefonction,String offreregion,String offremois,String offreniveau,String offreformation) throws SQLException {
	String initsql="select * from offres where (";
	StringBuffer str=new StringBuffer(initsql);
	List params=new ArrayList();
	Iterator i;
	 // The default code is "0" for each criterion except offreniveau, whose default is "6"; when
	 // all are at their default, the full sorted list is returned.
	 if(offretype.equals("0")&&offredomaine.equals("0")&&offrefonction.equals("0")&&offreregion.equals("0")&&offremois.equals("0")&&offreniveau.equals("6")&&offreformation.equals("0") )
      {return findAll();
      }
	else
	    {if(!offretype.equals("0"))
		    {str.append("offretype=? and ");
		     // Each clause and its value are added in the same order, so placeholder k is bound to
		     // params[k-1].
		     params.add(offretype);
		    }

	    if(!offredomaine.equals("0"))
		    {str.append("offredomaine=? and ");
		     params.add(offredomaine);
		    }

	    if(!offrefonction.equals("0"))
		    {str.append("offrefonction=? and ");
		     params.add(offrefonction);
		    }

	    if(!offreregion.equals("0"))
		    {str.append("offreregion=? and ");
		     params.add(offreregion);
		   }

	    if(!offremois.equals("0"))
		    {str.append("offremois=? and ");
		     params.add(offremois);
		   }

	    if(!offreniveau.equals("6"))
		    {str.append("offreniveau=? and ");
		     params.add(offreniveau);
		    }

	    if(!offreformation.equals("0"))
		    {str.append("offreformation=? and ");
		     params.add(offreformation);
		    }

	    // At least one clause was appended, so the trailing " and " (5 characters) is cut. For
	    // example, offretype "1" with offreniveau "3" gives "(offretype=? and offreniveau=?)" with
	    // params ["1","3"].
	    int r=str.length()-5;
	    str.delete(r,str.length());
	    str.append(")");
	    derniereRequete=str.toString();
	    i=new OffreIterator(derniereRequete,(String[])params.toArray(new String[0]));

	}
	return i;
}

    public OffreItem findByLogin(String login) throws SQLException {
	SelectIterator i=new OffreIterator("select * from offres where (login = ?)",new String[]{login});
	// Returns only the first match; with no match, next throws NoSuchElementException. close
	// releases the connection that the unfinished iteration still holds.
	OffreItem offre=(OffreItem)i.next();
	i.close();
	return offre;
    }

    public boolean LoginExist(String login) throws SQLException {
	SelectIterator i=new OffreIterator("select * from offres where (login = ?)",new String[]{login});
	// hasNext fetches at most the first row, which is enough to decide existence.
	boolean existe=i.hasNext();
	i.close();
	return existe;
    }

    public Iterator findAll() throws SQLException {
	return new OffreIterator("select * from offres order by offrenom asc");

    }

    // --------------------------------------------------
    // database updates

    public void create(OffreItem offre) throws SQLException {
	Connection c=manager.getConnection();
	try {
	PreparedStatement s=c.prepareStatement("INSERT INTO offres (offrenom, offretype, offredomaine, offrefonction, offrelieu, offremois, offreniveau, offreformation, offremission, offresalaire, offreduree, login,offreregion) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
	// The thirteen indexes follow the column list; num is not supplied.
	s.setString(1,offre.getOffrenom());
	s.setString(2,offre.getOffretype());
	s.setString(3,offre.getOffredomaine());
	s.setString(4,offre.getOffrefonction());
	s.setString(5,offre.getOffrelieu());
	s.setString(6,offre.getOffremois());
	s.setString(7,offre.getOffreniveau());
	s.setString(8,offre.getOffreformation());
	s.setString(9,offre.getOffremission());
	s.setString(10,offre.getOffresalaire());
	s.setString(11,offre.getOffreduree());
	s.setString(12,offre.getLogin());
	s.setString(13,offre.getOffreregion());
	s.executeUpdate();
	}
	finally {
	    // Runs in finally, so the connection is closed even when the insert fails.
	    c.close();
	}
    }

    

    
    class OffreIterator extends SelectIterator {

	public OffreIterator(String sql) throws SQLException {
	    super(manager.getConnection(),sql);
	}

	public OffreIterator(String sql,String[] params) throws SQLException {
	    super(manager.getConnection(),sql,params);
	}

	public Object next() {
	    ResultSet res=(ResultSet)super.next();
	    OffreItem result;
	    try {
		// Columns are read by position: column 1 is the int num and columns 2 to 14 follow the
		// constructor's order, so the table's column order must match.
		result=new OffreItem(res.getInt(1),res.getString(2),res.getString(3),res.getString(4),res.getString(5),res.getString(6),res.getString(7),res.getString(8),res.getString(9),res.getString(10),res.getString(11),res.getString(12),res.getString(13),res.getString(14));
	    }
	    catch(SQLException e) {
		// A failure reading the row is passed on as the cause.
		throw new NoSuchElementException(e.toString(), e);
	    }
	    return result;
	}
    }
    //Renvoi la dernière requête effectuée
    public String getS()
	{	return derniereRequete;
	}
}//FIN DE LA CLASSE
