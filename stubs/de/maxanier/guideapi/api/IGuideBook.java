// Stand-in for Guide-API's IGuideBook.
package de.maxanier.guideapi.api;

import de.maxanier.guideapi.api.impl.Book;

public interface IGuideBook
{
	Book buildBook();
}
