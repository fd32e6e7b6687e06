/*
 * Lets script code read and set display properties for one date of a calendar. Those properties
 * are the tooltip, the text and background colors, and the font attributes. Style values are not
 * stored here: they live in the calendar's dayStyles map under this element's date, and a StyleSet
 * is created only when a value is first written. Every getter falls back to a default when no
 * style entry exists. getValeur and setValeur raise an error instead of acting, which matches
 * isEvaluable returning false.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.text.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.SimpleDate;
import fr.pcsoft.wdjava.ui.PropertyElement;
import fr.pcsoft.wdjava.ui.champs.BaseField;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.font.FontSizeUtils;
import fr.pcsoft.wdjava.ui.style.StyleSet;

/**
 * Elément associé à une date d'un calendrier.<br>
 * Cette classe permet de gérer les propriétés d'affichage (bulle, couleurs,
 * police) associées à une date spécifique au sein d'un calendrier.
 */
class ElementPropertyOverride extends PropertyElement
{
	/**
	 * Built once, at class load, by the same decode routine as in the context menu but with its
	 * own XOR values. Indices 0 to 2 form the setValeur error, 3 is the type name, and 4 and 5
	 * form the getValeur error.
	 */
	private static final String[] messageKeys=new String[]{ ElementPropertyOverride.decodeString(encodeChars( "" )),
					ElementPropertyOverride.decodeString(encodeChars( "" )),
					ElementPropertyOverride.decodeString(encodeChars( "" )),
					ElementPropertyOverride.decodeString(encodeChars( "" )),
					ElementPropertyOverride.decodeString(encodeChars( "" )),
					ElementPropertyOverride.decodeString(encodeChars( "" ))};

	final WDCalendrier calendar; // Contrôle associé à la donnée.
	/**
	 * The key into both calendar.tooltips and calendar.dayStyles. Every lookup and write for this
	 * element goes through this date.
	 */
	private SimpleDate date=null;

	/**
	 * Initialise une nouvelle instance de la classe.
	 *
	 * @param component
	 *            Contrôle calendrier sur lequel l'élément est positionné.
	 * @param element
	 *            Date associée à l'élément.
	 */
	public ElementPropertyOverride( WDCalendrier component, SimpleDate element )
	{
		calendar=component;
		date=element;
	}

	@Override
	public boolean isEvaluable()
	{
		return false;
	}

	@Override
	public WDObjet getValeur()
	{
		// Raises an error built from two messages, both carrying the type name, and then returns
		// null. Callers must not expect a value after the error call returns.
		WDErreurManager.raiseError(Messages.getMessage(messageKeys[5],getNomType())+"\n"+Messages.getMessage(messageKeys[4],getNomType()));
		return null;
	}

	//region GetNomType
	@Override
	public String getNomType()
	{
		return Messages.getText(messageKeys[3]);
	}
	//endregion

	@Override
	public WDBooleen getPoliceItalique()
	{
		WDBooleen itl=null;
		// Style property 4 holds a FontInfo in every getter and setter here. When no font override
		// exists, italic reads as false.
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(
						4);
		if( fontAtt!=null )
		{
			itl=new WDBooleen(fontAtt.isItalic());
		}
		else
		{
			itl=new WDBooleen(false);
		}
		return itl;
	}

	@Override
	public WDChaine getBulle()
	{
		WDChaine chaineRet=null;
		if( calendar.tooltips!=null )
		{
			// A tooltip set for this exact date wins. Otherwise the calendar-wide tooltip is
			// returned, which may itself be null.
			String buff=(String)calendar.tooltips.get(date);
			if( buff!=null )
			{
				chaineRet=new WDChaine(buff);
			}
		}
		if( chaineRet==null )
		{
			// On recherche si on a une bulle générale
			chaineRet=calendar.getBulle();
		}
		return chaineRet;
	}

	@Override
	public WDEntier4 getCouleurFond()
	{
		WDEntier4 clrRet=null;
		Object oProp=getStyleProperty(3);
		if( oProp!=null )
		{
			// The stored color value is converted back to the WD color format. When no background
			// override exists, -1 is returned.
			clrRet=new WDEntier4(fr.pcsoft.wdjava.ui.color.ColorUtils.toWDColor(((fr.pcsoft.wdjava.ui.color.ColorValue)oProp).getColor()));
		}
		else
		{
			clrRet=new WDEntier4(-1);
		}
		return clrRet;
	}

	@Override
	public void setPoliceTaille(int size)
	{
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		// The requested size is converted with FontSizeUtils.toRealSize against the calendar
		// before it is stored. getPoliceTaille applies the reverse conversion, toDisplaySize.
		float newSize=FontSizeUtils.toRealSize(size,calendar);
		if( fontAtt!=null )
		{
			fontAtt.setSize(newSize);
		}
		else
		{
			// With no existing font override, a new FontInfo is created carrying only the size.
			// Its other attributes are left at empty or false values.
			fontAtt=new fr.pcsoft.wdjava.ui.font.FontInfo("",newSize,false,false,false,false,32);
		}
		// The FontInfo is always written back, even when it was changed in place. That way the
		// style entry exists and the calendar can repaint.
		setStyleProperty(4,fontAtt);
	}

	/**
	 * Permet d'attribuer la valeur d'une propriété de style spécifique à
	 * l'élement.
	 *
	 * @param it
	 *            Identifiant de la propriété concernée.
	 * @param objet
	 *            Valeur associée à la propriété (ou null si la propriété n'a
	 *            pas de valeur explicitée au sein de l'élément).
	 */
	private void setStyleProperty( int it, Object objet )
	{
		StyleSet oStyle=null;
		// Reuses the date's StyleSet when there is one. Otherwise it creates an ElementStyleSet
		// bound to this element and registers it with the calendar through setDayStyle before
		// setting the property.
		if( calendar.dayStyles!=null )
		{
			oStyle=(StyleSet)calendar.dayStyles.get(date);
		}
		if( oStyle==null )
		{
			oStyle=new ElementStyleSet(this);
			calendar.setDayStyle(date,oStyle);
		}
		oStyle.setProperty(it,objet);
		// The calendar is repainted only when the model reports this date as within its valid
		// range. Changes to other dates are stored without a redraw.
		if( calendar.getModeleDonnees().isRangeValid(date) )
		{
			// On a modifié l'état "visuelle" d'un élément, on redessine le calendrier
			calendar.repeindreChamp();
		}
	}

	@Override
	public void setPoliceBarree(boolean strk)
	{
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			fontAtt.setStrikeThrough(strk);
		}
		else
		{
			// Same pattern as setPoliceTaille: modify the existing font override, or create one
			// that sets only strike-through.
			fontAtt=new fr.pcsoft.wdjava.ui.font.FontInfo("",0.0,false,false,false,strk,16);
		}
		setStyleProperty(4,fontAtt);
	}

	@Override
	public WDChaine getPoliceNom()
	{
		WDChaine nom=null;
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			nom=new WDChaine(fontAtt.getName());
		}
		else
		{
			// With no font override, the name of DefaultFont is reported instead of an empty
			// string.
			nom=new WDChaine(DefaultFont.get().getName());
		}
		return nom;
	}

	@Override
	public void setPoliceSoulignee(boolean undl)
	{
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			fontAtt.setUnderline(undl);
		}
		else
		{
			fontAtt=new fr.pcsoft.wdjava.ui.font.FontInfo("",0.0,false,false,undl,false,8);
		}
		setStyleProperty(4,fontAtt);
	}

	@Override
	public void setValeur( WDObjet objet )
	{
		// Writing a value is refused with an error made of three messages. The second message
		// includes getName(), which is the empty string here.
		WDErreurManager.raiseError(Messages.getMessage(messageKeys[0],getNomType())+"\n"+Messages.getMessage(messageKeys[2],getName(),getNomType())+" "+Messages.getMessage(messageKeys[1]));
	}

	@Override
	public void setPoliceItalique(boolean itl)
	{
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			fontAtt.setItalic(itl);
		}
		else
		{
			fontAtt=new fr.pcsoft.wdjava.ui.font.FontInfo("",0.0,false,itl,false,false,4);
		}
		setStyleProperty(4,fontAtt);
	}

	@Override
	public void setPoliceNom(String name)
	{
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			fontAtt.setName(name);
		}
		else
		{
			fontAtt=new fr.pcsoft.wdjava.ui.font.FontInfo(name,0.0,false,false,false,false,1);
		}
		setStyleProperty(4,fontAtt);
	}

	@Override
	public WDEntier4 getCouleur()
	{
		WDEntier4 clrRet=null;
		// Property id 2 is used for the text color. It reads -1 when unset, just like the
		// background color.
		Object oProp=getStyleProperty(2);
		if( oProp!=null )
		{
			clrRet=new WDEntier4(fr.pcsoft.wdjava.ui.color.ColorUtils.toWDColor(((fr.pcsoft.wdjava.ui.color.ColorValue)oProp).getColor()));
		}
		else
		{
			clrRet=new WDEntier4(-1);
		}
		return clrRet;
	}

	@Override
	public void setPoliceGras(boolean bold)
	{
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			fontAtt.setBold(bold);
		}
		else
		{
			fontAtt=new fr.pcsoft.wdjava.ui.font.FontInfo("",0.0,bold,false,false,false,2);
		}
		setStyleProperty(4,fontAtt);
	}

	/**
	 * Permet de récupérer la valeur d'un propriété de style spécifique à
	 * l'élement.
	 *
	 * @param type
	 *            Identifiant de la propriété recherchée.
	 * @return Object Valeur de la propriété au sein de l'élément.
	 */
	private Object getStyleProperty( int type )
	{
		StyleSet oStyle=null;
		if( calendar.dayStyles!=null )
		{
			oStyle=(StyleSet)calendar.dayStyles.get(date);
		}
		// The second argument passed to getProperty here is always false. A missing map, a missing
		// entry or an unset property all give null, which each getter maps to its default.
		return( oStyle!=null?oStyle.getProperty(type,false):null);
	}

	@Override
	public String getName()
	{
		return "";
	}

	@Override
	public fr.pcsoft.wdjava.core.application.ProjectElement getElementProjet()
	{
		return calendar.getElementProjet();
	}

	@Override
	public WDBooleen getPoliceBarree()
	{
		WDBooleen strk=null;
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			strk=new WDBooleen(fontAtt.isStrikeThrough());
		}
		else
		{
			strk=new WDBooleen(false);
		}
		return strk;
	}

	@Override
	public WDBooleen getPoliceGras()
	{
		WDBooleen bold=null;
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			bold=new WDBooleen(fontAtt.isBold());
		}
		else
		{
			bold=new WDBooleen(false);
		}
		return bold;
	}

	@Override
	public WDEntier4 getPoliceTaille()
	{
		WDEntier4 size=null;
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			// The stored real size is turned back into a display size. Without an override, the
			// size of DefaultFont is converted the same way, so the result is always a number.
			size=new WDEntier4(FontSizeUtils.toDisplaySize((float)fontAtt.getSize(),(BaseField)calendar));
		}
		else
		{
			size=new WDEntier4(FontSizeUtils.toDisplaySize((float)DefaultFont.get().getSize(),(BaseField)calendar));
		}
		return size;
	}

	@Override
	public void setCouleurFond(int color)
	{
		// Setting a color goes through setStyleProperty, so it creates the day's style entry if
		// needed and may repaint.
		setStyleProperty(3,fr.pcsoft.wdjava.ui.color.ColorUtils.fromWDColor(color));
	}

	@Override
	public WDBooleen getPoliceSoulignee()
	{
		WDBooleen strk=null;
		fr.pcsoft.wdjava.ui.font.FontInfo fontAtt=(fr.pcsoft.wdjava.ui.font.FontInfo)getStyleProperty(4);
		if( fontAtt!=null )
		{
			strk=new WDBooleen(fontAtt.isUnderline());
		}
		else
		{
			strk=new WDBooleen(false);
		}
		return strk;
	}

	@Override
	public void setCouleur( int color )
	{
		setStyleProperty(2,fr.pcsoft.wdjava.ui.color.ColorUtils.fromWDColor(color));
	}

	@Override
	public void setBulle( String bulle )
	{
		// Tooltips are not kept in the style set. They are handed to the calendar, which stores
		// them per date in the map that getBulle reads.
		calendar.setDayTooltip(date,bulle);
	}

	// ****************************************************************************************************
	// Section décodage des libellés
	// ****************************************************************************************************
	private static String decodeString(char[] src)
	{
		int s=src.length;
		for( int i=0;s>i;i++ )
		{
			int c=src[i];
			switch( i%5 )
			{
				case 0:
					c^=13;
					break;
				case 1:
					c^=121;
					break;
				case 2:
					c^=11;
					break;
				case 3:
					c^=118;
					break;
				default:
					c^=21;
			}
			src[i]=(char)c;
		}
		return new String(src).intern();
	}
	private static char[] encodeChars(String src)
	{
		char[] ret=src.toCharArray();
		if( ret.length==1 )
		{
			ret[0]^=21;
		}
		return ret;
	}
	// ****************************************************************************************************
}
