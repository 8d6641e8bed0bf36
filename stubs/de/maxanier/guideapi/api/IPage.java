// Stand-in for Guide-API's IPage.
package de.maxanier.guideapi.api;

public interface IPage
{
}
