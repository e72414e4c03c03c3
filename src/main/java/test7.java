/*
 * Prints every news entry to the console. Each number from NewsManager's iterator is the key for
 * reading that entry's login, date and text. The login is then used to look up the company name.
 * An SQLException ends the loop and is printed to standard error.
 */
import java.sql.SQLException;
import java.util.Iterator;

public class test7 {
    public static void main(String[] args){
        
        NewsManager news = NewsManager.getInstance();
        Iterator i = news.getIterator();
        try{
            EntrepriseItemHome entreprisehome = EntrepriseItemHome.getInstance();
            
            while(i.hasNext()){
                // The iterator yields Integer objects, which are unboxed to the int key expected
                // by the NewsManager getters.
                int num = ((Integer) i.next()).intValue();
                EntrepriseItem entreprise = entreprisehome.findByLogin(news.getLogin(num));
                System.out.println("Nom de l'entreprise :"+entreprise.getDenomination());
                System.out.println("Date de la News :"+news.getDate(num));
                System.out.println("News :"+news.getNews(num));
            }
        }
        catch (SQLException e){
            System.err.println(e);
        }
    }
  }
