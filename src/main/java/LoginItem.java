/**
 * Immutable pair of a login and its password, set once by the constructor and read through
 * getters.
 */
public class LoginItem {
	
	private String login;
	private String password;
	
    public LoginItem(String login, String password) {
        this.login = login;
        this.password = password;
    }
    
    public String getLogin() {
        return login;
    }
    
    public String getPassword() {
        return password;
    }
}
