/**DESCRIPTION : la classe offreItem stocke les informations relatives
à une offre d'emploi émise par un recruteur
*/
public class OffreItem {
    /**
     * Filled from column 1 of an offres row. The second constructor sets it to 0.
     */
    private int num;
    private String offrenom;
    private String offretype;
    private String offredomaine;
    private String offrefonction;
    private String offrelieu;
    private String offremois;
    private String offreniveau;
    private String offreformation;
    private String offremission;
    private String offresalaire;
    private String offreduree;
    private String login;
    private String offreregion;

    /**Constructeur*/
    public OffreItem(int num,String offrenom,String offretype,String offredomaine,String offrefonction,String offrelieu,String offremois,String offreniveau,String offreformation,String offremission,String offresalaire,String offreduree,String login,String offreregion) {

	this.num=num;
	this.offrenom=offrenom;
	this.offretype=offretype;
	this.offredomaine=offredomaine;
	this.offrefonction=offrefonction;
	this.offrelieu=offrelieu;
	this.offremois=offremois;
	this.offreniveau=offreniveau;
	this.offreformation=offreformation;
	this.offremission=offremission;
	this.offresalaire=offresalaire;
	this.offreduree=offreduree;
	this.login=login;
	this.offreregion=offreregion;
    }

    /**Constructeur*/
    public OffreItem(String offrenom,String offretype,String offredomaine,String offrefonction,String offrelieu,String offremois,String offreniveau,String offreformation,String offremission,String offresalaire,String offreduree,String login,String offreregion) {
	// Gives num 0. OffreItemHome.create does not write num to the table.
	this(0,offrenom,offretype,offredomaine,offrefonction,offrelieu,offremois,offreniveau,offreformation,offremission,offresalaire,offreduree,login,offreregion);
    }
    /**Renvoi le login*/
    public String getLogin(){
	return login;
    }

    /**Renvoi le nom de l'offre*/
    public String getOffrenom()  {
	return offrenom;
    }

    /**Renvoi le type de l'offre*/
    public String getOffretype()  {
	return offretype;
    }

    /**Renvoi le type de l'offre sous un format lisible*/
    public String getOffretype1()  {
	// A null field throws NullPointerException here.
	String n=offretype;//Variable qui contiendra le nom du type
	// The tests are not chained with else, but a matched label never equals a later code, so at
	// most one replacement happens.
	if(n.equals("0")){
		n="Indifférent";
		}
		if(n.equals("1"))
		{n="CDI";
		}
		 if(n.equals("2"))
		{n="CDD";
		}
		 if(n.equals("3"))
		{n="Stage";
		}
	// A code outside 0 to 3 is returned unchanged, e.g. "7" stays "7".
	return n;
    }

    /**Renvoi le domaine de l'offre*/
    public String getOffredomaine()  {
	return offredomaine;
    }

    /*Récupération du nom du domaine à l'aide de son numero associé*/
    /**Renvoi le domaine de l'offre*/
    public String getOffredomaine1()  {
	String n=offredomaine;//Variable qui contiendra le nom du domaine
	// "10" maps to "Autre". Any other unmapped code, e.g. "11", is returned as is.
	if(n.equals("0")){
		n="Indifférent";
		}
		if(n.equals("1")){
		n="Industrie";
		}
		if(n.equals("2")){
		n="Banque";
		}
		if(n.equals("3")){
		n="Assurances";
		}
		if(n.equals("4")){
		n="Communication";
		}
		if(n.equals("5")){
		n="Aéronautique";
		}
		if(n.equals("6")){
		n="Agro-alimentaire";
		}
		if(n.equals("7")){
		n="Conseil/Audit";
		}
		if(n.equals("8")){
		n="Grande Distribution";
		}
		if(n.equals("9")){
		n="Informatique";
		}
		if(n.equals("10")){
		n="Autre";
		}		
	return n;
    }

    /**Renvoi la  fonction associé au poste de l'offre*/
    public String getOffrefonction()  {
	return offrefonction;
    }

   /**Renvoi le nom de la  fonction associé au poste de l'offre */
    public String getOffrefonction1()  {
	String n=offrefonction;//Variable qui contiendra le nom de la fonction
	// Here "0" means no indication, whereas the type, domain and month getters read "0" as
	// "Indifférent".
	if(n.equals("0")){
		n="Absence d'indication";
		}
		if(n.equals("1")){
		n="Secrétariat";
		}
		if(n.equals("2"))
		{n="Direction";
		}
		 if(n.equals("3"))
		{n="Commercial";
		}
		 if(n.equals("4"))
		{n="Informatique";
		}
		if(n.equals("5"))
		{n="Finance";
		}
		if(n.equals("6"))
		{n="Gestion des Ressources Humaines";
		}
		if(n.equals("7"))
		{n="Contrôle de Gestion";
		}
		if(n.equals("8"))
		{n="Marketing";
		}
		if(n.equals("9"))
		{n="Comptabilité";
		}
		if(n.equals("10"))
		{n="Juridique";
		}
	return n;
    }

   
    /**Renvoi la région souhaité par l'entreprise*/
    public String getOffreregion()  {
	return offreregion;
    }
   
    /**Renvoi la région souhaité par l'entreprise sous un format lisible*/
    public String getOffreregion1()  {
	String n=offreregion;//Variable qui contiendra le nom de la région
	// Codes run from 0 to 9 only, so "10" is returned unchanged.
	if(n.equals("0")){
		n="Absence d'indication";
		}
		if(n.equals("1")){
		n="Aquitaine";
		}
		if(n.equals("2"))
		{n="Provence Alpes Cote d'Azur";
		}
		 if(n.equals("3"))
		{n="Nord";
		}
		 if(n.equals("4"))
		{n="Ile de France";
		}
		if(n.equals("5"))
		{n="Rhône Alpes";
		}
		if(n.equals("6"))
		{n="Bretagne";
		}
		if(n.equals("7"))
		{n="Normandie";
		}
		if(n.equals("8"))
		{n="Centre";
		}
		if(n.equals("9"))
		{n="Sud-Ouest";
		}
	return n;
    }
    
    /**Renvoi lieu de l'offre*/
    public String getOffrelieu()  {
	return offrelieu;
    }

    /**Renvoi le numéro associé au mois souhaité par l'entreprise*/
    public String getOffremois()  {
	return offremois;
    }

   /**Renvoi le mois souhaité par l'entreprise sous un format lisible*/
    public String getOffremois1()  {
	String n=offremois;//Variable qui contiendra le nom du mois
	// "0" means any month. "1" to "12" are January to December.
	if(n.equals("0")){
		n="Indifférent";
		}
		if(n.equals("1"))
		{n="Janvier";
		}
		 if(n.equals("2"))
		{n="Février";
		}
		 if(n.equals("3"))
		{n="Mars";
		}
		 if(n.equals("4"))
		{n="Avril";
		}
		if(n.equals("5"))
		{n="Mai";
		}
		if(n.equals("6"))
		{n="Juin";
		}
		if(n.equals("7"))
		{n="Juillet";
		}
		if(n.equals("8"))
		{n="Août";
		}
		if(n.equals("9"))
		{n="Septembre";
		}
		if(n.equals("10"))
		{n="Octobre";
		}
		if(n.equals("11"))
		{n="Novembre";
		}
		if(n.equals("12"))
		{n="Décembre";
		}
	return n;
    }

   /**Renvoi le niveau etudes souhaité par l'entreprise sous forme numérique*/
    public String getOffreniveau()  {
	return offreniveau;
    }

    /**Renvoi le niveau etudes souhaité par l'entreprise sous un format lisible*/
    public String getOffreniveau1()  {
	String n=offreniveau;//Variable qui contiendra le nom du niveau
	// For the level, "6" rather than "0" means no indication. findByCriteres uses the same
	// default.
	if(n.equals("6")){
		n="Abscence d'indication";
		}
	if(n.equals("0")){
		n="BAC";
		}
		if(n.equals("1"))
		{n="BAC +1";
		}
		 if(n.equals("2"))
		{n="BAC +2";
		}
		 if(n.equals("3"))
		{n="BAC +3";
		}
		 if(n.equals("4"))
		{n="BAC +4";
		}
		if(n.equals("5"))
		{n="BAC +5 et sup";
		}
		
	return n;
    }

   /**Renvoi le bagage en formation souhaité par l'entreprise sous un format numérique*/
    public String getOffreformation()  {
	return offreformation;
    }

    /**Renvoi le bagage en formation souhaité par l'entreprise sous un format lisible*/
    public String getOffreformation1()  {
	String n=offreformation;//Variable qui contiendra le nom de la formation
	// "10" maps to "Mèdecine". Any other unmapped code is returned as is.
	if(n.equals("0")){
		n="Abscence d'indication";
		}
		if(n.equals("1"))
		{n="Lettre";
		}
		 if(n.equals("2"))
		{n="Histoire";
		}
		 if(n.equals("3"))
		{n="Economie";
		}
		 if(n.equals("4"))
		{n="Agronomie";
		}
		if(n.equals("5"))
		{n="Sciences";
		}
		if(n.equals("6"))
		{n="Droit";
		}
		if(n.equals("7"))
		{n="Géographie";
		}
		if(n.equals("8"))
		{n="Informatique";
		}
		if(n.equals("9"))
		{n="Finance/Gestion";
		}
		if(n.equals("10"))
		{n="Mèdecine";
		}
		
	return n;
    }
    
    /**Renvoi la mission du stage ou emploi*/
    public String getOffremission()  {
	return offremission;
    }
    
    /**Renvoi le salaire proposé*/
    public String getOffresalaire()  {
	return offresalaire;
    }
    
    /**Renvoi la durée du stage ou emplois*/
    public String getOffreduree()  {
	return offreduree;
    }
    
    /**Renvoi les informations sur l'offre de l'entreprise*/
    public String toString()  {
	// Uses the raw codes, not the readable labels.
	return getOffrenom()+" "+getOffretype()+" "+getOffredomaine()+" "+getOffreduree();
    }
    
    
}//FIN DE LA CLASSE
