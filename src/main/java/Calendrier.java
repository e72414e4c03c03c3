import java.util.Calendar;
import java.util.GregorianCalendar;

public class Calendrier {

	public static void main(String args[]){

		Calendar calendar = new GregorianCalendar();
		//Affiche la date du jour (jj/mm/aaaa), puis l'indice du mois courant
		
		System.out.println(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+"/"+(Calendar.getInstance().get(Calendar.MONTH)+1)+"/"+Calendar.getInstance().get(Calendar.YEAR));
		System.out.println(calendar.get(Calendar.MONTH));

	}
}
