import javax.swing.JOptionPane;

// PopUpMessageBox class

public class PopUpMessageBox
{
    /**
     * Static and kept between calls. If the language is neither "gr" nor "en", the previous title
     * is reused. Before any match it is null and shows as "null".
     */
    static String title; // title (MessageBox)

    // infoBox method (to show a message):
    public static void infoBox(String infoMessage, String titleBar)
    {
        // Must be non-null, since equals() is called on it.
        String lang = SelectTextOrSound.language;

        if (lang.equals("gr"))
        {
            // The title prefix is joined directly to titleBar with no separator.
            title = "Μήνυμα";
        }
        else if (lang.equals("en"))
        {
            title = "MessageBox";
        }

        // showMessageDialog method (you take a message box):
		JOptionPane.showMessageDialog(null, infoMessage, title+titleBar , 
                JOptionPane.INFORMATION_MESSAGE);
    }
}
