/*
 * Checks that ViewfacadeImageResource hands out the same icon object on repeated calls. It also
 * checks that asResource gives back a URL under the g5 icons folder.
 */
package com.ur.polyscope.viewfacade.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.Icon;

import org.junit.jupiter.api.Test;

class ViewfacadeImageResourceTest {

	@Test
	void iconsLoadOnceFromTheG5FolderAndGiveTheirUrl() {
		Icon icon = ViewfacadeImageResource.selectedIO();
		assertSame(icon, ViewfacadeImageResource.selectedIO());
		// The image is expected to be one pixel wide.
		assertEquals(1, icon.getIconWidth());
		assertTrue(ViewfacadeImageResource.asResource(icon).toString().endsWith("/images/icons/g5/selectedIO.gif"));
	}
}
