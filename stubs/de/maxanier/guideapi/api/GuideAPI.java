// Stand-in for Guide-API's book registry: builds every @GuideBook class and keeps the books.
package de.maxanier.guideapi.api;

import de.maxanier.guideapi.api.impl.Book;

import java.util.ArrayList;
import java.util.List;

public class GuideAPI
{
	public static final List<Book> BOOKS = new ArrayList<>();

	public static void buildBooks(Iterable<Class<?>> guideBookClasses)
	{
		for (Class<?> c : guideBookClasses)
		{
			try
			{
				Book book = ((IGuideBook) c.getDeclaredConstructor().newInstance()).buildBook();
				book.initializeContent();
				BOOKS.add(book);
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
		}
	}
}
