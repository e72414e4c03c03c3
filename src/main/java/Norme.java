public class Norme {

    public static String normaliseMySQLWrite(String s) {
	// Must stay the exact inverse of normaliseMySQLRead. Text that already contains this character
	// will read back as an apostrophe.
	return s.replace('\'','\u0092');//L'apostrophe est remplacé par un code Unicode qui ne peut gênée une chaine sql
    }

    public static String normaliseMySQLRead(String s) {
	return s.replace('\u0092','\'');//Le caractère de substitution est remplacé par une apostrophe
	}


	    public static String normaliseFinDeLigne(String s)
	    {
		StringBuffer strB=new StringBuffer();
		char car;
		char retourL='\n';//Retour Ligne
		    
		// Only '\n' is replaced. A '\r' is copied as is, so "a\r\nb" becomes "a\r </br>\nb".
		for(int i=0;i<s.length();i++)
		    {
			car=s.charAt(i);
			if(car==retourL)
			    {
				strB.append(" </br>\n");//Remplace le retour à la ligne par un équivalent html
			    }
			else
			    {
				strB.append(car);
			    }
		    }

	    
		return strB.toString();
	    }     
}
