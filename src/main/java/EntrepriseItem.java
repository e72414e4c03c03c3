/**
 * Holds one company record of the entreprises table: fifteen values set once by a constructor and
 * read back through getters, with no setters. EntrepriseIterator builds it from a result row
 * including the database number, while the shorter constructor sets that number to 0.
 * EntrepriseItemHome.create writes every field except the number, and AddOffreServlet reads the
 * password to check a login.
 */
public class EntrepriseItem {
	
	/**
	 * Holds the first column of the row. No getter returns it, and create does not insert it.
	 */
	private int num;
	private String login;
	/**
	 * AddOffreServlet compares this value with the submitted password before accepting an offer.
	 */
	private String password;
	private String denomination;
	private String siteweb;
	private String adresseurl;
	private String adresse;
	private String codepost;
	private String ville;
	private String entdomaine;
	private String taille;
	private String contact;
	private String fonctionc;
	private String emailc;
	private String telc;
	
    /**
     * The parameter order matches columns 1 to 15 as EntrepriseIterator reads them, so the two
     * must change together.
     */
    public EntrepriseItem(int num, String login, String password, String denomination, String siteweb, 
    		              String adresseurl, String adresse, String codepost, String ville, 
    		              String entdomaine, String taille, String contact, String fonctionc, String emailc, String telc) {
    	
        this.num = num;
        this.login = login;
        this.password = password;
        this.denomination = denomination;
	  	this.siteweb = siteweb;
        this.adresseurl = adresseurl;
       	this.adresse = adresse;
        this.codepost = codepost;
        this.ville = ville;
        this.entdomaine = entdomaine;
        this.taille = taille;
        this.contact = contact;
        this.fonctionc = fonctionc;
        this.emailc = emailc;
        this.telc = telc;
    }
    
    public EntrepriseItem(String login, String password, String denomination, String siteweb, 
    					  String adresseurl, String adresse, String codepost, String ville, 
    					  String entdomaine, String taille, String contact, String fonctionc, String emailc, String telc) {
        // Delegates with num set to 0 for a record that was not read from a result row.
        this (0, login, password, denomination, siteweb, adresseurl, adresse, codepost, ville, entdomaine, 
        	  taille, contact, fonctionc, emailc, telc);
    }
    
    public String getLogin() {
        return login;
    }
    
    public String getPassword() {
        return password;
    }
    
    public String getDenomination() {
        return denomination;
    }
    
    public String getSiteWeb() {
        return siteweb;
    }
    
    public String getAdresseurl() {
        return adresseurl;
    }
    
    public String getAdresse() {
        return adresse;
    }
    
    public String getCodePost() {
        return codepost;
    }
    
    public String getVille() {
    	return ville;
    }
    
    public String getEntDomaine() {
    	return entdomaine;
    }
    
    public String getTaille() {
    	return taille;
    }
    
    public String getContact() {
    	return contact;
    }
    
    public String getFonctionc() {
    	return fonctionc;
    }
    
    public String getEmailc() {
    	return emailc;
    }
    
    public String getTelc() {
    	return telc;
    }
   
    /**
     * Joins the denomination, address, postcode and town with single spaces, giving for example
     * "Denom 3 rue X 75000 Ville". A null field shows as "null".
     */
    public String toString() {
        return new StringBuffer()
        .append(getDenomination())
        .append(" ")
        .append(getAdresse())
        .append(" ")
        .append(getCodePost())
        .append(" ")
        .append(getVille())
        .toString();
    }
}
