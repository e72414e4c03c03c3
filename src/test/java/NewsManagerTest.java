/*
 * Checks that a news item added to NewsManager for an existing company raises the count by one and
 * sits at the old count as its index. After save, test7's listing must print it with the company
 * name, the date and the text.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class NewsManagerTest {

    @Test
    void laNewsAjouteeResteEtTest7LaListe() throws Exception {
        String login = EtudiantItemHomeTest.unique("nw");
        EntrepriseItemHome.getInstance().create(EntrepriseItemHomeTest.entreprise(login, "Société " + login, "1"));
        // The size is read first because the new item is expected at index taille, at the end of
        // the list.
        int taille = NewsManager.getInstance().getTaille();
        NewsManager.getInstance().addValue(login, "16/12/2026", "Forum le " + login);
        assertEquals(taille + 1, NewsManager.getInstance().getTaille());
        assertEquals("Forum le " + login, NewsManager.getInstance().getNews(taille));
        NewsManager.getInstance().save();
        // The fields are expected on consecutive lines separated by \n.
        String sortie = EtudiantItemHomeTest.sortie(() -> test7.main(new String[0]));
        assertTrue(sortie.contains("Nom de l'entreprise :Société " + login + "\nDate de la News :16/12/2026\nNews :Forum le " + login));
    }
}
