package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;

import fr.pcsoft.wdjava.ui.utils.CircularPager;

class MonthPagerAdapter
				extends
				CircularPager<MonthGridView>
{
	/**
	 * Calendrier affiché par les pages
	 */
	final WDCalendrier calendar;

	MonthPagerAdapter( WDCalendrier calendrier, Context context )
	{
		super(context);
		calendar=calendrier;
	}

	@Override
	public MonthGridView createPage( Context context )
	{
		MonthGridView calendarMonth=new MonthGridView(calendar,context);		
		return calendarMonth;
	}
	@Override
	public void onNextPage()
	{
		// On recharge le mois suivant à partir du mois en cours
		MonthGridView oPrevFrag=getPreviousPage();
		MonthGridView oCurrentFrag=getCurrentPage();
		MonthGridView oNextFrag=getNextPage();
		MonthModel oPrecModel=oPrevFrag.getModel();
		MonthModel oCurrentModel=oCurrentFrag.getModel();
		MonthModel oNextModel=oNextFrag.getModel();
		// On remet à jour les pages ...
		// ... pour le précédent et l'actuel
		oPrevFrag.setModel(oCurrentModel);
		oCurrentFrag.setModel(oNextModel);
		// ...pour le suivant (on réutilise le modèle précédent recopié depuis le suivant, puis on avance d'un mois)
		oNextModel=oPrecModel.copyFrom(oNextModel);
		oNextModel.goToNextMonth(calendar.firstDayOfWeek);
		oNextFrag.setModel(oNextModel);
		// puis seule la page visible reste observée par le calendrier :
		oPrevFrag.getModel().setListener(null);
		oCurrentFrag.getModel().setListener(calendar);
		oNextFrag.getModel().setListener(null);
	}
	@Override
	public void onPreviousPage()
	{
		// On recharge le mois précédent à partir du mois en cours
		MonthGridView oPrevFrag=getPreviousPage();
		MonthGridView oCurrentFrag=getCurrentPage();
		MonthGridView oNextFrag=getNextPage();
		MonthModel oPrecModel=oPrevFrag.getModel();
		MonthModel oCurrentModel=oCurrentFrag.getModel();
		MonthModel oNextModel=oNextFrag.getModel();
		// On remet à jour les pages ...
		// ... pour l'actuel et le suivant
		oCurrentFrag.setModel(oPrecModel);
		oNextFrag.setModel(oCurrentModel);
		// ...pour le précédent (on réutilise le modèle suivant recopié depuis le précédent, puis on recule d'un mois)
		oPrecModel=oNextModel.copyFrom(oPrecModel);
		oPrecModel.goToPreviousMonth(calendar.firstDayOfWeek);
		oPrevFrag.setModel(oPrecModel);
		// puis seule la page visible reste observée par le calendrier :
		oPrevFrag.getModel().setListener(null);
		oCurrentFrag.getModel().setListener(calendar);
		oNextFrag.getModel().setListener(null);
	}
	@Override
	public void onPageChanged()
	{
		// Il faut mettre à jour la légende du mois en cours :
		calendar.updateLibelleMoisCourant();
		calendar.appelPCode(118);
	}
};
