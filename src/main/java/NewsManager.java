import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**DESCRIPTION : NewsManager est une classe qui stocke des
*informations liées à une news
*/
public class NewsManager implements Serializable	{
	private static NewsManager theNewsManager=null;
	private Map newsMap;
	/**
	 * Next key for addValue. It is serialized with the map, so numbering carries on after a
	 * reload.
	 */
	private int cle=0;
	/**
	 * Static, so not written into news.dat by save.
	 */
	private static String chemin="C:\\Site_forum\\news.dat";



	/**Constructeur*/
	private NewsManager()	{
		newsMap=new TreeMap();}

	/**Méthode qui ajoute des informations relatifs à une news (login,date et news)*/
	public void addValue(String login,String date,String news)	{
		String[] newsTableau={login,date,news};
		// Keys are consecutive from 0, and TreeMap orders them numerically, so iteration follows
		// insertion order.
		Integer theKey=new Integer(cle++);
		newsMap.put(theKey,newsTableau);}

	/**Méthode utilisée pour créer une instance de l'objet NewsManager*/
	public static NewsManager getInstance()	{
		if(theNewsManager==null){
			try {
				// Reads back the whole object written by save, including the map and cle.
				ObjectInputStream fluxLu=new ObjectInputStream(new FileInputStream(chemin));
				theNewsManager = (NewsManager) fluxLu.readObject();
				fluxLu.close();
				return theNewsManager;}
			catch (IOException e)	{
				theNewsManager=new NewsManager();
				return theNewsManager;}
			catch (java.lang.ClassNotFoundException e){}
		}
		return theNewsManager;
	}

	/**Méthode utilisé afin de sauvegarder dans un fichier, le contenu de l'objet NewsManager*/
	public void save()	{
		try {
			// Overwrites the file on every save. A write error is printed only, so the caller is
			// not told.
			ObjectOutputStream fluxEcrit = new ObjectOutputStream(new FileOutputStream(chemin));
			try {
				fluxEcrit.writeObject(this);
			} finally {
				fluxEcrit.close();
			}
		} catch (IOException e) {
			System.out.println("un problème est survenu lors de l'écriture sur le fichier persistant ( "+e+" )");}
	}

	/**Méthode utilisée afin d'afficher les informations contenues dans
	l'objet NewsManager*/
	public void read()	{
		Set lescles=newsMap.keySet();
		Iterator k=lescles.iterator();
		while(k.hasNext())	{
			// Values are arrays of login, date and news, at indexes 0, 1 and 2.
			String [] newsTableau=(String [])newsMap.get(k.next());
			System.out.println(" login : "+newsTableau[0]);
			System.out.println(" date : "+newsTableau[1]);
			System.out.println(" news : "+newsTableau[2]);}
	}

	/**Méthode qui permet de créer un iterator pour parcourir l'objet NewsManager*/
	public Iterator getIterator()	{
		// Yields Integer keys, which can be passed straight to getLogin, getDate and getNews.
		return newsMap.keySet().iterator();}

	private String[] getTableau(Object enregistrement)	{
		return (String[])this.newsMap.get(enregistrement);
	}

	public String getLogin(Object enregistrement)	{
		// An unknown key makes getTableau return null, and indexing it throws
		// NullPointerException.
		return getTableau(enregistrement)[0];
	}
	public String getLogin(int numero)	{
		// Wraps the int so it equals the Integer keys stored by addValue.
		return getLogin(new Integer(numero));
	}

	public String getDate(Object enregistrement)	{
		return getTableau(enregistrement)[1];
	}
	public String getDate(int numero)	{
		return getDate(new Integer(numero));
	}

	public String getNews(Object enregistrement)	{
		return getTableau(enregistrement)[2];
	}
	public String getNews(int numero)	{
		return getNews(new Integer(numero));
	}

	/**
	 * Returns the count of addValue calls. For example, three calls give keys 0, 1 and 2 and a
	 * size of 3.
	 */
	public int getTaille(){
		return this.cle;
	}
}
