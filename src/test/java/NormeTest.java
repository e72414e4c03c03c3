/*
 * Checks Norme's text conversions. A write removes apostrophes and a read restores them. The
 * line-end conversion inserts " </br>" before each \n and leaves a preceding \r in place, so
 * "a\nb\r\n" becomes "a </br>\nb\r </br>\n".
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class NormeTest {

    @Test
    void apostrophesEtFinsDeLigne() {
        String ecrit = Norme.normaliseMySQLWrite("l'offre d'emploi");
        assertFalse(ecrit.contains("'"));
        assertEquals("l'offre d'emploi", Norme.normaliseMySQLRead(ecrit));
        assertEquals("a </br>\nb\r </br>\n", Norme.normaliseFinDeLigne("a\nb\r\n"));
    }
}
