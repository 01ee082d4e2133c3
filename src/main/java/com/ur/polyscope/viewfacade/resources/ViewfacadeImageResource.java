/*
 * Supplies cached Swing icons for I/O and LED images. Each public accessor passes a fixed file
 * name to tryGetImage, which picks the image directory from the isG5 flag and asks ImageLoader for
 * the icon. ImageLoader loads each file once, from the classpath or else from the file system, and
 * keeps it in a map keyed by file name. The static block loads the same ten images when the class
 * initializes, so later accessor calls are served from that map. asResource turns such an icon
 * back into a classpath URL.
 */
package com.ur.polyscope.viewfacade.resources;

import com.ur.lang.resources.Key;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class ViewfacadeImageResource {

  private ViewfacadeImageResource() {
  }
  
  /*
   * Is the current build for the G5-generation robots?
   */
  private static boolean isG5 = true;
  
  /**
   * Only the file name reaches the cache key, so the directory chosen here matters only for the
   * first load of each name.
   */
  private static Icon tryGetImage(String fileName)
  {
	  if (isG5)
		  return ImageLoader.getIconImage("/images/icons/g5/", fileName);
	  else  // Otherwise use the G3 images directory
		  return ImageLoader.getIconImage("<g3ImagesDir>", fileName);
  }
  

  static {  // Pre-load the G5 graphics
	  if (isG5)
	  {
		  tryGetImage("unselectedIOEnabled.png");
		  tryGetImage("unselectedIODisabled.png");
		  tryGetImage("selectedGreyIO.png");
		  tryGetImage("unselectedGreyIO.png");
		  tryGetImage("selectedIODisabled.png");
		  tryGetImage("gray_led.png");
		  tryGetImage("unselectedIO.png");
		  tryGetImage("selectedIO.gif");
		  tryGetImage("selectedIOEnabled.png");
		  tryGetImage("green_led.png"); 
	  }
  }
  @Key("unselectedIOEnabled.png")
  public static Icon unselectedIOEnabled() {
    return tryGetImage("unselectedIOEnabled.png");
  }

  
  @Key("unselectedIODisabled.png")
  public static Icon unselectedIODisabled() {
    return tryGetImage("unselectedIODisabled.png");
  }

  
  @Key("selectedGreyIO.png")
  public static Icon selectedGreyIO() {
    return tryGetImage("selectedGreyIO.png");
  }

  
  @Key("unselectedGreyIO.png")
  public static Icon unselectedGreyIO() {
	  return tryGetImage("unselectedGreyIO.png");
  }

  
  @Key("selectedIODisabled.png")
  public static Icon selectedIODisabled() {
	  return tryGetImage("selectedIODisabled.png");
  }

  
  @Key("gray_led.png")
  public static Icon grayLed() {
    return tryGetImage("gray_led.png");
  }

  
  @Key("unselectedIO.png")
  public static Icon unselectedIO() {
	  return tryGetImage("unselectedIO.png");
  }
  
  
  @Key("selectedIO.gif")
  public static Icon selectedIO() {
    return tryGetImage("selectedIO.gif");
  }

  
  @Key("selectedIOEnabled.png")
  public static Icon selectedIOEnabled() {
	  return tryGetImage("selectedIOEnabled.png");
  }

  
  @Key("green_led.png")
  public static Icon greenLed() {
    return tryGetImage("green_led.png");
  }

  /**
   * Expects an icon from this class: its description holds the full resource path, e.g.
   * /images/icons/g5/gray_led.png, which getResource resolves from the classpath root because it
   * starts with a slash. An Icon that is not an ImageIcon fails the cast.
   */
  public static URL asResource(Icon iconFromImageResource) {
    return ViewfacadeImageResource.class.getResource(((ImageIcon) iconFromImageResource).getDescription());
  }
  
  private static final class ImageLoader {
    
    private static class ImageIconWrapper extends ImageIcon {
      private final String name;
      private final String fullName;
            
      ImageIconWrapper(String fullPathToResource, BufferedImage image) {
        super(image);
        
        // Keeps only the part after the last slash for toString, e.g. gray_led.png from
        // /images/icons/g5/gray_led.png.
        this.name = fullPathToResource.substring(fullPathToResource.lastIndexOf('/') + 1);
        this.fullName = fullPathToResource;
      }

      @Override
      public String getDescription() {
        return fullName;
      }

      @Override
      public String toString() {
        return "ImageIcon '" + name + "'";
      }
    }

    private final static HashMap <String, Icon> cachedIconResources = new HashMap<String, Icon>();

    static Icon getIconImage(String path, String resource) {
      // Loads on the first request for a name and stores the result; later calls return the same
      // icon instance.
      if (!cachedIconResources.containsKey(resource)) {
        String resourcePath = path + resource;
        
        cachedIconResources.put(resource, new ImageIconWrapper(resourcePath, tryToLoadImage(resourcePath)));
      }

      return cachedIconResources.get(resource);
    }

    /**
     * getResource returns null for a missing classpath entry, and ImageIO.read rejects null with
     * IllegalArgumentException, which sends the lookup on to a plain file path; if that also
     * fails, a warning is logged and null is returned.
     */
    private static BufferedImage tryToLoadImage(String resource) {
      try {
        return ImageIO.read(ImageLoader.class.getResource(resource));
      }
      catch (IOException | IllegalArgumentException bundleException) {
        Log.warning("Failed to load image as bundle resource", bundleException);
        
        try {
          return ImageIO.read(new File(resource));
        }
        catch(IOException fileException) {
          Log.warning("Failed to load image as file '" + resource + "'.", fileException);
          
          return null;
        }
      }
    }
  }
}
