/**
 * Carries one student CV: identity and contact details, two education entries, two work
 * experiences, three languages with levels, and computing knowledge. It also holds the wished
 * contract, job, field, availability date and region, plus the login that owns the CV. All values
 * are set once through a constructor and read back through getters, with no setters.
 * AddEtudiantServlet builds it with the shorter constructor, which sets the number to 0, and
 * toString gives a one-line summary.
 */
public class EtudiantItem {

	//variables caractérisant le profil de l'étudiant
	private int num;
	/**
	 * Declared first here but passed last to both constructors, after regiondispo.
	 */
	private String login;
	private String civilite;
	private String nom;
	private String prenom;
	/**
	 * AddEtudiantServlet builds this as day, month and year joined with no separator, for example
	 * "05031990". It is kept as text and is never parsed as a date here.
	 */
	private String naisdate;
	private String nationalite;
	private String adresse;
	private String codepostal;
	private String ville;
	private String telfixe;
	private String email;
	/**
	 * niveau1, filiere1 and intitule1 describe the first education entry, and the fields ending in
	 * 2 describe the second.
	 */
	private String niveau1;
	private String filiere1;
	private String intitule1;
	private String niveau2;
	private String filiere2;
	private String intitule2;
	/**
	 * entreprise, duree and fonction with suffix 1 or 2 form two work-experience entries.
	 */
	private String entreprise1;
	private String duree1;
	private String fonction1;
	private String entreprise2;
	private String duree2;
	private String fonction2;
	/**
	 * Each language pairs with the level field of the same number: langue1 with niveaul1, and so
	 * on up to langue3 with niveaul3.
	 */
	private String langue1;
	private String niveaul1;
	private String langue2;
	private String niveaul2;
	private String langue3;
	private String niveaul3;
	private String coninfo;
	private String contrat;
	/**
	 * fonction is the wished job, distinct from fonction1 and fonction2, which belong to past
	 * experiences.
	 */
	private String fonction;
	private String domaine;
	/**
	 * Availability is stored as separate month and year texts, plus a region.
	 */
	private String moisdispo;
	private String anneedispo;
	private String regiondispo;
	
	/**
	 * Parameter order differs from field order: num comes first and login last. All the other
	 * values are Strings, so two swapped arguments still compile and silently store data in the
	 * wrong fields.
	 */
	public EtudiantItem(int num, String civilite, String nom, String prenom, String naisdate, String nationalite, 
					String adresse, String codepostal, String ville, String telfixe, String email, String niveau1, 
					String filiere1, String intitule1, String niveau2, String filiere2, String intitule2, 
					String entreprise1, String duree1, String fonction1, String entreprise2, String duree2, 
					String fonction2, String langue1, String niveaul1, String langue2, String niveaul2, 
					String langue3, String niveaul3, String coninfo, String contrat, String fonction, String domaine,
					String moisdispo, String anneedispo, String regiondispo, String login) {
		
		// num is 0 when the object is built through the shorter constructor, and no getter returns
		// it.
		this.num = num;
		this.civilite = civilite;
		this.nom = nom;
		this.prenom = prenom;
		this.naisdate = naisdate;
		this.nationalite = nationalite;
		this.adresse = adresse;
		this.codepostal = codepostal;
		this.ville = ville;
		this.telfixe = telfixe;
		this.email = email;
		this.niveau1 = niveau1;
		this.filiere1 = filiere1;
		this.intitule1 = intitule1;
		this.niveau2 = niveau2;
		this.filiere2 = filiere2;
		this.intitule2 = intitule2;
		this.entreprise1 = entreprise1;
		this.duree1 = duree1;
		this.fonction1 = fonction1;
		this.entreprise2 = entreprise2;
		this.duree2 = duree2;
		this.fonction2 = fonction2;
		this.langue1 = langue1;
		this.niveaul1 = niveaul1;
		this.langue2 = langue2;
		this.niveaul2 = niveaul2;
		this.langue3 = langue3;
		this.niveaul3 = niveaul3;
		this.coninfo = coninfo;
		this.contrat = contrat;
		this.fonction = fonction;
		this.domaine = domaine;
		this.moisdispo = moisdispo;
		this.anneedispo = anneedispo;
		this.regiondispo = regiondispo;
        this.login = login;
    }
        
    public EtudiantItem(String civilite, String nom, String prenom, String naisdate, String nationalite, 
						String adresse, String codepostal, String ville, String telfixe, String email, String niveau1, 
						String filiere1, String intitule1, String niveau2, String filiere2, String intitule2, 
						String entreprise1, String duree1, String fonction1, String entreprise2, String duree2, 
						String fonction2, String langue1, String niveaul1, String langue2, String niveaul2, 
						String langue3, String niveaul3, String coninfo, String contrat, String fonction, String domaine,
						String moisdispo, String anneedispo, String regiondispo, String login){
        // Delegates with num set to 0 for a CV built from form input.
        this (0, civilite, nom, prenom, naisdate, nationalite, adresse, codepostal, ville, telfixe, email,
        	  niveau1, filiere1, intitule1, niveau2, filiere2, intitule2, entreprise1, duree1, fonction1, 
        	  entreprise2, duree2, fonction2, langue1, niveaul1, langue2, niveaul2, langue3, niveaul3, 
        	  coninfo, contrat, fonction, domaine, moisdispo, anneedispo, regiondispo, login);
    }
    
  //Fonctions pour retourner les données d'un profil étudiant
    public String getLogin(){
    	return login;
    }
    
    public String getCivilite(){
    	return civilite;
    }
    
    public String getNom(){
    	return nom;
    }
    
    public String getPrenom(){
    	return prenom;
    }
    
    public String getNaisDate() {
    	return naisdate;
    }
    
    public String getNationalite() {
    	return nationalite;
    }
    
    public String getAdresse() {
    	return adresse;
    }
    
    public String getCodePostal() {
    	return codepostal;
    }
    
   public String getVille() {
    	return ville;
    }
   public String getTelFixe() {
	   	return telfixe;
	   }
   
   public String getEmail() {
	   	return email;
	   }
   /**
    * From here on the getters keep a lower-case letter after get, as in getniveau1, so callers
    * must use these exact names.
    */
   public String getniveau1() {
	   	return niveau1;
	   }
   
   public String getfiliere1() {
	   	return filiere1;
	   }
   
   public String getintitule1() {
	   	return intitule1;
	   }
   
   public String getniveau2() {
	   	return niveau2;
	   }
   
   public String getfiliere2() {
	   	return filiere2;
	   }
   
   public String getintitule2() {
	   	return intitule2;
	   }
   
   public String getentreprise1() {
	   	return entreprise1;
	   }
   
   public String getduree1() {
	   	return duree1;
	   }
   
   public String getfonction1() {
	   	return fonction1;
	   }
   
   public String getentreprise2() {
	   	return entreprise2;
	   }
   
   public String getduree2() {
	   	return duree2;
	   }
   
   public String getfonction2() {
	   	return fonction2;
	   }
   
   public String getlangue1() {
	   	return langue1;
	   }
   
   public String getniveaul1() {
	   	return niveaul1;
	   }
   
   public String getlangue2() {
	   	return langue2;
	   }
   
   public String getniveaul2() {
	   	return niveaul2;
	   }
   
   public String getlangue3() {
	   	return langue3;
	   }
   
   public String getniveaul3() {
	   	return niveaul3;
	   }

   /**
    * Returns the computing-knowledge text exactly as it was submitted.
    */
   public String getconinfo() {
   	return coninfo;
   }

   public String getcontrat() {
	   	return contrat;
	   }

   public String getfonction() {
	   	return fonction;
	   }

   public String getdomaine() {
	   	return domaine;
	   }
   
   public String getmoisdispo() {
	   	return moisdispo;
	   }

   public String getanneedispo() {
	   	return anneedispo;
	   }
   
   public String getregiondispo() {
	   	return regiondispo;
	   }
   
   /**
    * Joins nom, prenom, niveau1, filiere1 and intitule1 with single spaces; a null part appears as
    * "null".
    */
   public String toString() {
	   return new StringBuffer()	  
	   .append(getNom())
	   .append(" ")
	   .append(getPrenom())
	   .append(" ")
	   .append(getniveau1())
	   .append(" ")
	   .append(getfiliere1())
	   .append(" ")
	   .append(getintitule1())
	   .toString();
}
}
