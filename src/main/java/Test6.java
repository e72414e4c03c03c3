/**
 * Prints a string before and after normaliseFinDeLigne, which rewrites only each '\n'.
 */
public class Test6
{

    public static void main(String[] args)
    {
	String s="Bonjour\n\rJe suis content de nous\n\rYoupi!";
	System.out.println(s);
	String t=Norme.normaliseFinDeLigne(s);
	System.out.println(t);
    }    
}
