/*
 * Adds a context menu to the calendar that lists eleven localized period labels. When one is
 * tapped, its displayed title is passed to the calendar's onSelectPeriode. The label keys are
 * built once, when the class loads, by running each literal through encodeChars and then
 * decodeString. This handler is registered as the click listener of every item it adds, so one
 * instance serves both creating and handling the menu.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import fr.pcsoft.wdjava.core.text.messages.Messages;

/**
 * Gestionnaire du menu contextuel permettant d'afficher une vue spécifique du
 * calendrier.
 */
public class CalendarContextMenu
				implements
				View.OnCreateContextMenuListener,
				MenuItem.OnMenuItemClickListener
{
	final WDCalendrier calendar;

	/**
	 * Keys are built once, at class load, and then read only by index. onCreateContextMenu uses
	 * all eleven, in its own order, not in array order.
	 */
	private static final String[] labelKeys={ CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" )),
					CalendarContextMenu.decodeString(encodeChars( "" ))};

	/**
	 * Initialise une nouvelle instance de gestionnaire de menu contextuel pour
	 * le calendrier s'affichant dans le composant.
	 *
	 * @param component
	 *            Composant calendrier sur lequel le menu doit être affiché.
	 */
	public CalendarContextMenu( WDCalendrier component )
	{
		calendar=component;
	}

	@Override
	public boolean onMenuItemClick( MenuItem item )
	{
		// The item is recognised by its visible title alone. onSelectPeriode therefore receives
		// the translated text of Messages.getLabel, so the label resource and whatever
		// onSelectPeriode compares it to must stay in agreement.
		calendar.onSelectPeriode(item.getTitle().toString() );
		// Returning true marks the click as consumed, so no further menu handling runs for it.
		return true;
	}
	@Override
	public void onCreateContextMenu( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo )
	{
		// The order of these add calls is the order shown in the menu. The index sequence
		// 3,1,9,5,6,10,8,2,7,4,0 is deliberate and differs from the array order.
		menu.add(Messages.getLabel(labelKeys[3])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[1])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[9])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[5])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[6])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[10])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[8])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[2])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[7])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[4])).setOnMenuItemClickListener(this);
		menu.add(Messages.getLabel(labelKeys[0])).setOnMenuItemClickListener(this);
	}
	// ****************************************************************************************************
	// Section décodage des libellés
	// ****************************************************************************************************
	private static String decodeString(char[] src)
	{
		// Each character is XORed in place with one of five values, picked by its position modulo
		// 5, so the input array is overwritten. The result is interned, so equal keys share one
		// String instance.
		int s=src.length;
		for( int i=0;s>i;i++ )
		{
			int c=src[i];
			switch( i%5 )
			{
				case 0:
					c^=6;
					break;
				case 1:
					c^=58;
					break;
				case 2:
					c^=22;
					break;
				case 3:
					c^=90;
					break;
				default:
					c^=62;
			}
			src[i]=(char)c;
		}
		return new String(src).intern();
	}
	private static char[] encodeChars(String src)
	{
		char[] ret=src.toCharArray();
		// Only an input of exactly one character is changed, XORed with the same value the default
		// branch of decodeString uses. Longer inputs pass through as plain characters.
		if( ret.length==1 )
		{
			ret[0]^=62;
		}
		return ret;
	}
	// ****************************************************************************************************
}
